package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.TypedescValue;

/**
 * Holds local variables of Function frame.
 *
 */
public class ballerina_stringutils_0_5_0__init_Frame {
    /**
     * The state field records the resume point; _1 keeps a type descriptor across the suspension.
     */
    public int state;

    public Object _0;

    public TypedescValue _1;
}
