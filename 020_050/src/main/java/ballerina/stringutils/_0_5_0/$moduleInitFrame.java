package ballerina.stringutils._0_5_0;

/**
 * Holds local variables of Function frame.
 *
 */
public class $moduleInitFrame {
    /**
     * The state field records where the function should resume, so the frame is read back in the
     * same field order it was written.
     */
    public int state;

    public Object _ret;

    public boolean _0;
}
