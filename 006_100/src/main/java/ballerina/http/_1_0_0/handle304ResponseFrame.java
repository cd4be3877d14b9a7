/*
 * Holds the local variables of handle304Response as public fields. These are mostly object values,
 * arrays, strings and untyped Object slots, plus a map and a few booleans.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....handle304Response function.
 */
public class handle304ResponseFrame {

    public int state;
    
    public Object _0;
    public ObjectValue _1;
    /**
     * Five _syn flags follow the leading slots _1 to _5 in turn, matching the field-then-flag
     * order seen in externInitGlobalPool's frame.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _syn2;
    public BString _4;
    public boolean _syn3;
    public BString _5;
    public boolean _syn4;
    public BString _7;
    public boolean _8;
    public BString _9;
    /**
     * Arrays come in pairs here (_15 and _22, _54 and _61), each pair near object slots.
     */
    public ArrayValue _15;
    public ArrayValue _22;
    public ObjectValue _24;
    public ObjectValue _27;
    public Object _28;
    public Object _32;
    public ObjectValue _35;
    public MapValue _37;
    public Object _46;
    public Object _47;
    public Object _49;
    public ArrayValue _54;
    public ArrayValue _61;
    public ObjectValue _63;
    public Object _67;
    public ObjectValue _74;
    public Object _85;
    public Object _88;
    public boolean _90;
    public boolean _91;
    public boolean _95;
    public Object _110;
    public Object _113;
    public Object _116;
}
