/*
 * Holds an int state, one Object and one ArrayValue, both marked as locals.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class LoadBalancerRule_getNextClientFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public ArrayValue _2;
}
