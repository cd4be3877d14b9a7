package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of a CsvPersistentCookieHandler method across a yield: its parameters, the cookies
 * of the file and the outcome of the call that yielded.
 */
public class CsvPersistentCookieHandler_actionFrame {
    /**
     * Resume point. Each saved value reads null until it is stored before a yield.
     */
    public int state;
    public Object _0;
    public ObjectValue _1;
    public BString _2;
    public BString _3;
    public BString _4;
    public ArrayValue _5;
    public Object _6;
}
