package ballerina.cache._2_0_0;

/**
 * Saved state of $moduleStart while its strand is yielded: the result so far, the error flag and
 * the case to resume at.
 */
public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    /**
     * On resume the function's switch reenters at this case instead of at the start.
     */
    public int state;
}
