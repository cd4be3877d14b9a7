package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of WebSocketRetryConfig__init_ while its strand is yielded.
 */
public class WebSocketRetryConfig__init_Frame {
    /**
     * Resume point of WebSocketRetryConfig__init_; long and double fields not yet stored read 0.
     */
    public int state;
    public Object _1;
    public long _2;
    public BString _4;
    public double _8;
    public MapValue $__self;
}
