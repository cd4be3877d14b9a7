/*
 * Saved locals and resume state of a suspended getInvocationContext call.
 */
package ballerina.runtime._0_5_0;

import org.belmezo.jvm.values.MapValue;

public class getInvocationContextFrame {
    public MapValue context;
    public MapValue rawContext;
    
    public int state;
}
