/*
 * State and slot holder; unlike the other FunctionStub frames, it types _1 as ObjectValue and _2
 * as ArrayValue.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class FunctionStub_withArgumentsFrame {
    public int state;
    public boolean _syn0;
    public ObjectValue _1;
    public Object _3;
    public BString _6;
    public ArrayValue _2;
}
