package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds Object, ObjectValue, BString, ArrayValue, MapValue, long and boolean values in public
 * fields, with no methods. Unlike several other Caller classes, it has no $-named or ErrorValue
 * fields.
 */
public class Caller_respondFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public ObjectValue _5;
    public Object _8;
    public BString _11;
    public ArrayValue _12;
    public MapValue _14;
    /**
     * These three long fields start at 0.
     */
    public long _18;
    public long _19;
    public long _21;
    public boolean _24;
    public Object _29;
    public boolean _33;
    /**
     * Four ObjectValue fields here all start as null.
     */
    public ObjectValue _36;
    public ObjectValue _39;
    public ObjectValue _45;
    public ObjectValue _46;
    public Object _49;
    public Object _56;
    public int state = 0;
}
