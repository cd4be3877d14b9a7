/*
 * Plain holder of an Object, a BString and an int state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class InboundAuthProvider_authenticateFrame {

    public Object _1;
    public BString _2;
    public int state;
}
