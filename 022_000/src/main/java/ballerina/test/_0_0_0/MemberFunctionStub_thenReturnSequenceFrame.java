/*
 * Holds the most fields of the MemberFunctionStub frames: an int state, _syn0, three ErrorValue
 * slots, two ArrayValue slots, a long and several Object slots.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class MemberFunctionStub_thenReturnSequenceFrame {
    public int state;
    public boolean _syn0;
    public Object _1;
    public Object _18;
    public Object _34;
    public Object _44;
    public Object _12;
    public Object _16;
    public Object _38;
    public ErrorValue _8;
    public ErrorValue _11;
    public ErrorValue _24;
    public BString _3;
    public BString _5;
    public MapValue _15;
    public TypedescValue _14;
    public ArrayValue _21;
    public boolean _7;
    /**
     * ArrayValue here while MemberFunctionStub_thenReturnFrame declares its _2 as Object, so a
     * slot number does not fix a type across frames.
     */
    public ArrayValue _2;
    public long _22;
}
