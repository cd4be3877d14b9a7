/*
 * Public holder for an ArrayValue, five BString slots, two booleans and an integer state, with no
 * behaviour.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

public class getScopesFrame {

    public ArrayValue _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _4;
    public BString _5;
    public BString _9;
    public int state;
}
