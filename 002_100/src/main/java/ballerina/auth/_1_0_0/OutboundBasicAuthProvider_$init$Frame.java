/*
 * Public holder for three Object slots, one boolean and a state.
 */
package ballerina.auth._1_0_0;

public class OutboundBasicAuthProvider_$init$Frame {

    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public int state;
}
