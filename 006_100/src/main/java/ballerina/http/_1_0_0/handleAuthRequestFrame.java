/*
 * Holds the local variables of handleAuthRequest: untyped slots, objects, three arrays, a map, a
 * string and booleans, all public.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....handleAuthRequest function.
 */
public class handleAuthRequestFrame {

    public int state;
    
    public Object _0;
    public Object _1;
    /**
     * The _syn flags sit right after _1 and _2, in the same field-then-flag order that
     * externInitGlobalPool's frame uses.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public boolean _3;
    public ArrayValue _5;
    public ArrayValue _9;
    public ObjectValue _12;
    public ObjectValue _15;
    public Object _16;
    public Object _20;
    public ArrayValue _23;
    public MapValue _25;
    public BString _27;
    public Object _32;
    public boolean _40;
}
