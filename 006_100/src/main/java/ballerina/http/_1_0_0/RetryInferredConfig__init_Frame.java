package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of RetryInferredConfig__init_ while its strand is yielded.
 */
public class RetryInferredConfig__init_Frame {
    /**
     * Same layout as RetryConfig__init_Frame; state marks where RetryInferredConfig__init_ resumes
     * after a yield.
     */
    public int state;
    public Object _1;
    public long _2;
    public BString _4;
    public double _8;
    public ArrayValue _14;
    public MapValue $__self;
}
