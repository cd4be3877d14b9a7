/*
 * Holds saved locals as public fields without methods, so any field added or renamed must match
 * the code that saves and restores it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of HttpResourceConfig__init_ while its strand is yielded.
 */
public class HttpResourceConfig__init_Frame {
    /**
     * Resume point, zero in a freshly made frame.
     */
    public int state;
    public MapValue $__self;
    public Object _1;
    public ArrayValue _2;
    public long _3;
    public BString _5;
    public BString _8;
    public ArrayValue _12;
    public ArrayValue _16;
    public TypedescValue _20;
    public MapValue _21;
    public boolean _24;
    public Object _27;
    public Object _28;
}
