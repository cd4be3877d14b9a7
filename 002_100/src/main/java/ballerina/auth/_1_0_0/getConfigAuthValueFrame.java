/*
 * Public holder for five BString slots, two booleans and an integer state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class getConfigAuthValueFrame {

    public BString _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _4;
    public BString _5;
    public int state;
}
