/*
 * Saved locals and resume state of a suspended getCallStack call.
 */
package ballerina.runtime._0_5_0;

import org.belmezo.jvm.values.ArrayValue;

public class getCallStackFrame {
    public ArrayValue stack;
    public ArrayValue rawStack;
    
    public int state;
}
