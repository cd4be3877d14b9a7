package ballerina.stringutils._0_5_0;

/**
 * Holds local variables of Function frame.
 *
 */
public class $moduleStartFrame {
    /**
     * The state field records where the start function should resume when it is scheduled again.
     */
    public int state;

    public Object _ret;

    public boolean _0;
}
