package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved state of the call stack object initializer.
 */
public class CallStack_$init$Frame {
    public Object _1;
    public ArrayValue _2;
    public long _3;
    public BString _5;
    /**
     * state is the resume point; the other fields hold the initializer's locals across a yield.
     */
    public int state;
}
