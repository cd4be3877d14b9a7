package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Holds saved locals, one BString among them, and the resume state.
 */
public class DateValue_initFrame {

    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public BString _7;
    public int state;

    // Carries local values saved when the strand yields.
}
