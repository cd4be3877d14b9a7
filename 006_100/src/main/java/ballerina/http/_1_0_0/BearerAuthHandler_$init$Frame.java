/*
 * Holds two Object values, one boolean and an int state counter starting at 0, all public and with
 * no methods.
 */
package ballerina.http._1_0_0;

public class BearerAuthHandler_$init$Frame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public int state = 0;
}
