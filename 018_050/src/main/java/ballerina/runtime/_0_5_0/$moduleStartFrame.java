/*
 * Holder of a result, a boolean flag and a state number, shaped like the module init holder.
 */
package ballerina.runtime._0_5_0;

public class $moduleStartFrame {
    public Object result;
    public boolean flag;
    public int state;
}
