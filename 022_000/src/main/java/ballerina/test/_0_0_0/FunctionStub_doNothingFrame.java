/*
 * Plain holder of an int state with Object, boolean and ErrorValue slots.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ErrorValue;

public class FunctionStub_doNothingFrame {
    public int state;
    public Object _1;
    public Object _2;
    public boolean _5;
    public ErrorValue _7;
    public Object _8;
}
