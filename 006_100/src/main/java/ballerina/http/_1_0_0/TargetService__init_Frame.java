package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of TargetService__init_ while its strand is yielded.
 */
public class TargetService__init_Frame {
    /**
     * Resume point of TargetService__init_; references not stored before the yield stay null.
     */
    public int state;
    public MapValue $__self;
    public Object _1;
    public BString _2;
    public BString _4;
    public Object _5;
    public Object _6;
}
