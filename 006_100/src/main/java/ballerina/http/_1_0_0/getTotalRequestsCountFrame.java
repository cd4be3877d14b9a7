/*
 * Holds the local variables of getTotalRequestsCount. After its first slots it has the same run of
 * array, string, two objects, untyped slots, a boolean and two maps as getCurrentFailureRatio's
 * frame, but it has no double slots.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getTotalRequestsCount function.
 */
public class getTotalRequestsCountFrame {

    public int state;
    
    public long _0;
    public MapValue _1;
    public boolean _syn0;
    public long _2;
    public ArrayValue _4;
    public BString _7;
    public ObjectValue _8;
    public ObjectValue _11;
    public Object _12;
    public Object _16;
    public boolean _17;
    public Object _19;
    public MapValue _21;
    public MapValue _28;
    public long _32;
}
