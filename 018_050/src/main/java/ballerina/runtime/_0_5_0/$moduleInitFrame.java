/*
 * Plain holder of a result, a boolean flag and a state number, with no behaviour.
 */
package ballerina.runtime._0_5_0;

public class $moduleInitFrame {
    public Object result;
    public boolean flag;
    public int state;
}
