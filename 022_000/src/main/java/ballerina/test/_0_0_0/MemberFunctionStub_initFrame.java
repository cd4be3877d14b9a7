/*
 * Declares the same fields, names and types as MockObject_initFrame and
 * MemberVariableStub_initFrame.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class MemberFunctionStub_initFrame {
    public int state;
    public boolean _syn0;
    public Object _1;
    public ObjectValue _2;
    public BString _6;
    public ObjectValue _3;
}
