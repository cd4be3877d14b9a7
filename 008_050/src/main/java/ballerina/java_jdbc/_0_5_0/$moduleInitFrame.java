/*
 * Field-only holder: an Object _ret, a boolean _0 and an int state.
 */
package ballerina.java_jdbc._0_5_0;

public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
