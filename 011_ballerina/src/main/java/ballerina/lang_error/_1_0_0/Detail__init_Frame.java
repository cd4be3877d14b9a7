package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved state of the Detail initializer.
 */
public class Detail__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * state is the resume point and _1 holds the pending return value.
     */
    public int state;
}
