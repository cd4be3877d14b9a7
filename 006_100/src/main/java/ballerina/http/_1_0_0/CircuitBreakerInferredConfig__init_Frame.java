package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of CircuitBreakerInferredConfig__init_ while its strand is yielded.
 */
public class CircuitBreakerInferredConfig__init_Frame {
    /**
     * Resume point for the yielded call. It holds 0 until the function stores another value.
     */
    public int state;
    public Object _1;
    /**
     * On a fresh frame this reads 0.0 and _5 reads 0, because Java zeroes unset primitive fields.
     */
    public double _2;
    public BString _4;
    public long _5;
    public ArrayValue _8;
    public TypedescValue _15;
    public MapValue _16;
    public MapValue $__self;
}
