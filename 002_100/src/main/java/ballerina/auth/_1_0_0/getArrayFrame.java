/*
 * Public holder for an ArrayValue, two BStrings, two longs, two booleans and an integer state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

public class getArrayFrame {

    public ArrayValue _0;
    public BString _1;
    public boolean _syn0;
    public long _2;
    public long _4;
    public boolean _6;
    public BString _10;
    public int state;
}
