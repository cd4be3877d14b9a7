/*
 * Parks $moduleInit's result, error flag and resume state across a yield.
 */
package ballerina.lang_float._1_0_0;

public class $moduleInitFrame {
    public Object _ret;

    public boolean _0;

    public int state;
}
