/*
 * Holds an int state with three local slots: an Object, a MapValue and the boolean _syn0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class LoadBalanceClient_$init$Frame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public MapValue _2;
    // localvar
    public boolean _syn0;
}
