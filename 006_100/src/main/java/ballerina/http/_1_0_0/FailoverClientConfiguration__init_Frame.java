package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of FailoverClientConfiguration__init_ while its strand is yielded.
 */
public class FailoverClientConfiguration__init_Frame {
    /**
     * Resume point. All five long fields start at 0 on a fresh frame.
     */
    public int state;
    public Object _1;
    public ArrayValue _2;
    public long _3;
    public BString _5;
    public ArrayValue _6;
    public long _8;
    public long _9;
    public long _10;
    public long _11;
    public MapValue $__self;
}
