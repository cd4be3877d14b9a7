/*
 * Public holder for Object slots, a boolean, a BString and an integer state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class OutboundBasicAuthProvider_initFrame {

    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public BString _7;
    public int state;
}
