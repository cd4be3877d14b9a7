/*
 * Holder of a result and a resume state number, without behaviour.
 */
package ballerina.runtime._0_5_0;

public class ballerina_runtime_0_5_0__start_Frame {
    public Object result;
    
    public int state;
}
