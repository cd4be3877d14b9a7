/*
 * Holds the saved result, receiver map and resume state that $anonType$0__init_ pushes onto and
 * pops from a strand's frames array.
 */
package ballerina.xmlutils._0_5_0;

import org.belmezo.jvm.values.MapValue;

public class $anonType$0__init_Frame {

    public Object _1;
    public MapValue $__self;
    public int state;
}
