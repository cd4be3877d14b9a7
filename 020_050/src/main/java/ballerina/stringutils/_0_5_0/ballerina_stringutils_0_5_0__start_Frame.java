package ballerina.stringutils._0_5_0;

/**
 * Holds local variables of Function frame.
 *
 */
public class ballerina_stringutils_0_5_0__start_Frame {
    /**
     * The state field records where the start function resumes; _0 keeps its result.
     */
    public int state;

    public Object _0;
}
