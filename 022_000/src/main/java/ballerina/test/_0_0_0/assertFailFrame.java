package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds an int state, _syn0, an ErrorValue, two BString slots and one Object slot.
 */
public class assertFailFrame {
    public int state;
    public boolean _syn0;
    public Object _0;
    public ErrorValue _5;
    public BString _4;
    public BString _1;
}
