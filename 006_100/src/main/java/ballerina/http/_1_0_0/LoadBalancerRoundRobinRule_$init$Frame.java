/*
 * Holds an int state plus three local slots: an Object, a string and a long.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class LoadBalancerRoundRobinRule_$init$Frame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public BString _4;
    // localvar
    public long _2;
}
