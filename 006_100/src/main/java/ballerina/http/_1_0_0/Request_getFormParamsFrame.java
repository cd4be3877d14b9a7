/*
 * Groups an int state with thirty-seven public slots of strings, maps, arrays, errors, object
 * references, a typedesc, longs, booleans and plain Object values. There is no method or
 * constructor, so a new instance has 0, false or null in every field until outside code assigns
 * one.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request getFormParams function frame object.
 */
public class Request_getFormParamsFrame {
    public int state;
    /**
     * Typed as plain Object, so it can hold any value, a boxed number or an error included, and a
     * reader must cast it.
     */
    public Object _1;
    public Object _2;
    public boolean _5;
    public BString _9;
    public ObjectValue _11;
    public BString _13;
    public boolean _15;
    public BString _16;
    public ErrorValue _18;
    public ErrorValue _21;
    public Object _22;
    public TypedescValue _24;
    public MapValue _25;
    public Object _26;
    public MapValue _33;
    public BString _35;
    public Object _37;
    public BString _41;
    public ErrorValue _48;
    public ObjectValue _55;
    public BString _59;
    public BString _69;
    public ErrorValue _71;
    public Object _88;
    public MapValue _92;
    public ErrorValue _100;
    public ArrayValue _110;
    public long _115;
    public long _118;
    public long _120;
    public Object _122;
    public Object _128;
    public boolean _129;
    public BString _138;
    public long _150;
    public BString _156;
    public long _164;
}
