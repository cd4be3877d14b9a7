/*
 * Plain holder with public fields for a return value, one boolean and an integer state.
 */
package ballerina.openapi._0_5_0;

// ----------------------------------------------------------------------------------------------------
// Frame Types
// ----------------------------------------------------------------------------------------------------


public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
