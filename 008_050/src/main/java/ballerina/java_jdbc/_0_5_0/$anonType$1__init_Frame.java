/*
 * Resume frame for $anonType$1__init_: return value, record and state.
 */
package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.values.MapValue;

public class $anonType$1__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
