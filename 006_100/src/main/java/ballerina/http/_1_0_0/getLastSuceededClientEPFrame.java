/*
 * Holds the local variables of getLastSuceededClientEP. It spans object values, an array, maps,
 * two error values, a type descriptor, a string, a long and untyped slots, all public.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getLastSuceededClientEP function.
 */
public class getLastSuceededClientEPFrame {

    /**
     * Resume point, saved and restored alongside the other slots as in externInitGlobalPool's
     * frame handling.
     */
    public int state;
    
    public ObjectValue _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public ArrayValue _3;
    public MapValue _4;
    public BString _6;
    public long _8;
    public boolean _12;
    public ErrorValue _16;
    public ErrorValue _19;
    public Object _20;
    public TypedescValue _22;
    public MapValue _23;
    public Object _24;
}
