package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of FailoverConfig__init_ while its strand is yielded.
 */
public class FailoverConfig__init_Frame {
    /**
     * Resume point. The long _3 reads 0 and the references null until written.
     */
    public int state;
    public Object _1;
    public ArrayValue _2;
    public long _3;
    public BString _5;
    public MapValue $__self;
}
