/*
 * Method-free public holder for a wide mix of values: booleans, Object slots, BStrings,
 * ArrayValues, ObjectValues, a MapValue and two long slots, plus an integer state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class checkForScopeMatchFrame {

    public boolean _0;
    public Object _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public Object _5;
    public boolean _syn4;
    public Object _6;
    public boolean _11;
    /**
     * The long slots start at 0 and the reference slots at null until written.
     */
    public long _15;
    public long _17;
    public boolean _20;
    public ArrayValue _24;
    public ArrayValue _28;
    public ObjectValue _31;
    public ObjectValue _34;
    public Object _35;
    public Object _39;
    public ArrayValue _42;
    public MapValue _44;
    public BString _46;
    public boolean _51;
    public Object _62;
    public int state;
}
