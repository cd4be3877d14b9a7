/*
 * Holds an int state, the $__self map and one Object slot.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class OutboundAuthConfig__init_Frame {
    public int state;
    // localvar
    public MapValue $__self;
    // localvar
    public Object _1;
}
