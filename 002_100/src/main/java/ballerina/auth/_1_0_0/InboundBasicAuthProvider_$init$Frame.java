/*
 * Plain holder of three Object fields, a boolean and an int state.
 */
package ballerina.auth._1_0_0;

public class InboundBasicAuthProvider_$init$Frame {

    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public int state;
}
