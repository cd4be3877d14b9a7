package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Data-only frame with an int state and, unlike most MemberFunctionStub frames, no _syn0 flag; its
 * slots include two ErrorValue fields, a MapValue and a TypedescValue.
 */
public class MemberFunctionStub_doNothingFrame {
    /**
     * In the _anonType frames the matching field picks the switch case that $init$ resumes at.
     */
    public int state;
    public Object _1;
    public boolean _6;
    public ErrorValue _7;
    public Object _17;
    public Object _15;
    public ErrorValue _10;
    public MapValue _14;
    public Object _11;
    public Object _21;
    public Object _27;
    public TypedescValue _13;
    public BString _2;
    public BString _4;
}
