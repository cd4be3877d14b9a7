/*
 * Plain holder for three object slots, two booleans and a state number.
 */
package ballerina.http._1_0_0;

public class AuthzHandler_$init$Frame {
	public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    
    public int state;
}
