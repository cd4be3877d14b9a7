/*
 * Holds one untyped public slot and an integer state, with no behaviour.
 */
package ballerina.auth._1_0_0;

public class OutboundAuthProvider_generateTokenFrame {

    public Object _1;
    public int state;
}
