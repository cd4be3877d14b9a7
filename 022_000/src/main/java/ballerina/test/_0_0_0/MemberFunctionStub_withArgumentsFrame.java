/*
 * Contains every field of FunctionStub_withArgumentsFrame with the same types, plus extra Object,
 * boolean and ErrorValue slots.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class MemberFunctionStub_withArgumentsFrame {
    public int state;
    public boolean _syn0;
    public Object _13;
    public ObjectValue _1;
    public Object _3;
    public BString _6;
    public Object _7;
    public ArrayValue _2;
    public boolean _10;
    public ErrorValue _12;
}
