/*
 * Plain holder for one object slot and a state number.
 */
package ballerina.http._1_0_0;

public class AttributeFilter_$init$Frame {
	public Object _1;
    public int state;
}
