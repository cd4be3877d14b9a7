/*
 * Holds a return value, one boolean local and an int state.
 */
package ballerina.reflect._0_5_0;

public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
