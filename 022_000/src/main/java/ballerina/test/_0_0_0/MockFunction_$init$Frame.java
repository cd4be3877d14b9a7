/*
 * Holds an int state, one Object slot and two BString slots.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.api.BString;

public class MockFunction_$init$Frame {
    public int state;
    public Object _1;
    public BString _4;
    public BString _2;
}
