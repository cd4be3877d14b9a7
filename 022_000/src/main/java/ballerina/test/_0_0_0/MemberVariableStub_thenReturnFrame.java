/*
 * Identical in names, types and order to MemberFunctionStub_thenReturnFrame, holding two
 * ErrorValue slots, a MapValue, a TypedescValue and several Object slots.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class MemberVariableStub_thenReturnFrame {
    /**
     * Reads 0 until assigned, the value the shown $init$ switches treat as a fresh start.
     */
    public int state;
    public boolean _syn0;
    public Object _1;
    public Object _21;
    public Object _27;
    public Object _2;
    public ErrorValue _8;
    public ErrorValue _11;
    public BString _3;
    public BString _5;
    public MapValue _15;
    public Object _12;
    public Object _16;
    public TypedescValue _14;
    public boolean _7;
}
