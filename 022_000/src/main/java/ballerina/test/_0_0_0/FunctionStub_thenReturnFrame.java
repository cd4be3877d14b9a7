/*
 * Data-only frame that mixes Object, BString, boolean and ErrorValue slots beside an int state;
 * the declaration order does not follow the slot numbers.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

public class FunctionStub_thenReturnFrame {
    public int state;
    public boolean _syn0;
    public Object _1;
    public BString _5;
    public Object _2;
    public boolean _9;
    public ErrorValue _11;
    public Object _6;
    public Object _12;
}
