package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of CircuitBreakerConfig__init_ while its strand is yielded.
 */
public class CircuitBreakerConfig__init_Frame {
    /**
     * Resume point read back when the strand continues. A new frame starts at 0, Java's default
     * for an int field.
     */
    public int state;
    public Object _1;
    public TypedescValue _2;
    public MapValue _3;
    public BString _5;
    /**
     * This is a primitive double, so a value never stored before the yield reads back as 0.0, not
     * null.
     */
    public double _6;
    public long _9;
    public ArrayValue _12;
    public MapValue $__self;
}
