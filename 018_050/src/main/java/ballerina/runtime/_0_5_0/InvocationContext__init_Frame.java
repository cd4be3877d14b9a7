/*
 * Saved result, target record and resume state of a suspended InvocationContext initializer.
 */
package ballerina.runtime._0_5_0;

import org.belmezo.jvm.values.MapValue;

public class InvocationContext__init_Frame {
    public Object result;
    public MapValue self;
    
    public int state;
}
