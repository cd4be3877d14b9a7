/*
 * Holder of an int state, a map named self and an object slot.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class $anonType$156__init_Frame {
    public int state;
    public MapValue $__self;
    public Object _1;
}
