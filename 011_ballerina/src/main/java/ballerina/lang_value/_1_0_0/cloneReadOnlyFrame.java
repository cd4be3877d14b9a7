package ballerina.lang_value._1_0_0;

/**
 * Saved locals and resume state of cloneReadOnly while its strand is yielded.
 */
public class cloneReadOnlyFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    /**
     * State 1 means the clone call, or its blocked result, is picked up again on resume.
     */
    public int state;
}
