package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A field-only state holder. It keeps BString, ObjectValue, MapValue, long, TypedescValue, FPValue
 * and Object slots, with a boolean declared after each of the first five typed slots, and an int
 * state. Unlike the other holders here, it also carries named slots for observability: two isError
 * flags and three ErrorValue references. None of the fields are final, so any step may overwrite
 * any slot, and ordering between writes is left to the caller.
 */
public class doRequestFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public MapValue _4;
    public boolean _syn3;
    public long _5;
    public boolean _syn4;
    public MapValue _6;
    public TypedescValue _8;
    public MapValue _9;
    public Object _10;
    public BString _13;
    public ObjectValue _14;
    public ObjectValue _15;
    public BString _20;
    public Object _22;
    public Object _24;
    public boolean _29;
    public FPValue _31;
    public Object _32;
    public ObjectValue _33;
    public BString _41;
    public Object _43;
    /**
     * These named flags and error slots start as false and null like the rest. A reader must not
     * assume they were assigned unless the writer set them first.
     */
    public boolean $invocation$observabilityDesugaredBB11$isError;
    public ErrorValue $invocation$observabilityDesugaredBB12$castedError;
    public ErrorValue $observabilityDesugaredBB10$trappedError;
    public boolean $invocation$observabilityDesugaredBB14$isError;
    public ErrorValue $invocation$observabilityDesugaredBB15$castedError;
    /**
     * Java defaults this to 0 until it is assigned.
     */
    public int state;
}
