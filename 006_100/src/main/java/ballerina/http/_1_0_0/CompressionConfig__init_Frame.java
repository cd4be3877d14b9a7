package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of CompressionConfig__init_ while its strand is yielded.
 */
public class CompressionConfig__init_Frame {
    /**
     * Resume point. The long _8 starts at 0 and the reference fields at null on a fresh frame.
     */
    public int state;
    public Object _1;
    public Object _2;
    public Object _3;
    public BString _4;
    public ArrayValue _7;
    public long _8;
    public MapValue $__self;
}
