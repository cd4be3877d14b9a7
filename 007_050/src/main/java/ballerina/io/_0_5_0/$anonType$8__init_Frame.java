/*
 * Public-field holder of an untyped object, the map $__self and an int state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.MapValue;

public class $anonType$8__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
