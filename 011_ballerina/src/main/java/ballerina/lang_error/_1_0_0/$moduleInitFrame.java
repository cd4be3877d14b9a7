package ballerina.lang_error._1_0_0;

/**
 * Frame for the module init function.
 */
public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    /**
     * state records where the module init function resumes after the strand yields.
     */
    public int state;
}
