package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds the widest mix of value types among the Caller classes: ObjectValue, ArrayValue, MapValue,
 * BString, long, boolean and Object fields, plus five $-named fields, all public and with no
 * methods. Every field starts at its Java default except state, which is set to 0 explicitly, so a
 * fresh instance has null references, false booleans and zero longs.
 */
public class Caller_redirectFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    /**
     * Typed as ArrayValue, so this field accepts only array values.
     */
    public ArrayValue _4;
    public boolean _syn2;
    public Object _6;
    public long _7;
    public boolean _8;
    public BString _11;
    public BString _61;
    public ArrayValue _63;
    public ObjectValue _65;
    public ObjectValue _68;
    public Object _69;
    public Object _73;
    public BString _76;
    public MapValue _78;
    public BString _88;
    /**
     * These three long fields start at 0 and hold 64-bit integers.
     */
    public long _93;
    public long _95;
    public long _97;
    public Object _102;
    /**
     * The five $-named fields are two booleans starting false and three ErrorValues starting null
     * that accept only error values.
     */
    public boolean $invocation$observabilityDesugaredBB557$isError;
    public ErrorValue $invocation$observabilityDesugaredBB558$castedError;
    public ErrorValue $observabilityDesugaredBB556$trappedError;
    public boolean $invocation$observabilityDesugaredBB560$isError;
    public ErrorValue $invocation$observabilityDesugaredBB561$castedError;
    public int state = 0;
}
