/*
 * Holder of a result, a type descriptor and a resume state number.
 */
package ballerina.runtime._0_5_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_runtime_0_5_0__init_Frame {
    public Object result;
    public TypedescValue typedesc;
    
    public int state;
}
