/*
 * Same shape as the module-init holder: return value, boolean and state.
 */
package ballerina.openapi._0_5_0;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
