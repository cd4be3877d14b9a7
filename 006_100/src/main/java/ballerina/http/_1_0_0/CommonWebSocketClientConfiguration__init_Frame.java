/*
 * Fields only, no behaviour: each unset reference field is null and each primitive is zero or
 * false until the yielding code stores it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of CommonWebSocketClientConfiguration__init_ while its strand is yielded.
 */
public class CommonWebSocketClientConfiguration__init_Frame {
    public int state;
    public Object _1;
    public Object _2;
    public Object _3;
    public BString _5;
    public ArrayValue _6;
    public long _7;
    public TypedescValue _10;
    public MapValue _11;
    /**
     * Boolean local saved across the yield; it stays false until stored.
     */
    public boolean _17;
    public Object _20;
    public MapValue $__self;
}
