package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of externClose: the connector, the status code, the reason and the timeout, with
 * the converted connector and reason in the jobject slots.
 */
public class externCloseFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    /**
     * _1 to _4 hold the connector, status code, reason and timeout in that order. Each _syn flag
     * follows the argument it marks as given.
     */
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public long _2;
    public boolean _syn2;
    public BString _3;
    public boolean _syn3;
    public long _4;
}
