/*
 * Groups an int state with eighteen public slots: five arrays, five plain Objects, three object
 * references, two strings, a map, a long and a boolean. The class only declares them, so any code
 * holding an instance can change any slot.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Response getCookies function frame object.
 */
public class Response_getCookiesFrame {
    public int state;
    public ArrayValue _1;
    public ArrayValue _2;
    public long _4;
    public ArrayValue _5;
    public BString _7;
    public ArrayValue _9;
    public ObjectValue _11;
    public ObjectValue _14;
    public Object _15;
    public Object _19;
    public boolean _20;
    public BString _22;
    public MapValue _24;
    public Object _31;
    public ArrayValue _33;
    public Object _35;
    public ObjectValue _37;
    public Object _38;
}
