package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds a state, two _syn flags, a boolean _1 and ErrorValue, BString and Object slots.
 */
public class assertFalseFrame {
    public int state;
    public boolean _syn0;
    public boolean _syn1;
    public Object _0;
    public boolean _1;
    public ErrorValue _7;
    public BString _6;
    public BString _2;
}
