package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of RollingWindow__init_ while its strand is yielded.
 */
public class RollingWindow__init_Frame {
    /**
     * Resume point of RollingWindow__init_; the long field reads 0 until it is stored.
     */
    public int state;
    public Object _1;
    public long _2;
    public BString _4;
    public MapValue $__self;
}
