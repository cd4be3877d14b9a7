/*
 * Holds the local variables of handleOpenCircuit. Its last five slots have the same error value,
 * Object, type descriptor, map, Object sequence as slots _3 to _8 in getError's frame.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....handleOpenCircuit function.
 */
public class handleOpenCircuitFrame {

    public int state;
    
    public Object _0;
    /**
     * Three map slots in a row, the first two each followed by a _syn flag.
     */
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _3;
    public long _6;
    public long _7;
    public MapValue _8;
    public BString _9;
    public long _10;
    public long _14;
    public Object _22;
    public BString _23;
    public BString _25;
    public Object _26;
    public BString _28;
    public ErrorValue _34;
    public Object _35;
    public TypedescValue _37;
    public MapValue _38;
    public Object _39;
}
