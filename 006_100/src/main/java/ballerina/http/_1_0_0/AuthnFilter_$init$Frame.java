/*
 * Plain holder for two object slots, one boolean and a state number.
 */
package ballerina.http._1_0_0;

public class AuthnFilter_$init$Frame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    
    public int state;
}
