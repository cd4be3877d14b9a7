/*
 * Holds one saved call frame as public fields: typed slots for array, map, object, typedesc,
 * string, number and flag locals, plus an int state. It has no behaviour of its own.
 */
package ballerina.transactions._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class toProtocolArrayFrame {
    public ArrayValue _0;
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public long _4;
    public ArrayValue _5;
    public ObjectValue _7;
    public ObjectValue _10;
    public Object _11;
    public Object _15;
    public boolean _16;
    public MapValue _18;
    public MapValue _20;
    public BString _22;
    public MapValue _27;
    public TypedescValue _28;
    public BString _31;
    public BString _33;
    public Object _34;
    public long _37;
    public int state;
}
