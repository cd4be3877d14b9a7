/*
 * Holds a resume state and typed slots, including an ErrorValue; it has no methods, so every field
 * is read and written directly.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

public class FunctionStub_callFrame {
    public int state;
    public boolean _syn0;
    public Object _1;
    public BString _2;
    public Object _3;
    public BString _4;
    public BString _6;
    public boolean _12;
    public ErrorValue _14;
    public Object _15;
    public Object _9;
}
