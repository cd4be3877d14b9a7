package ballerina.lang_error._1_0_0;

/**
 * Frame for the module start function.
 */
public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    /**
     * state records where the module start function resumes after the strand yields.
     */
    public int state;
}
