package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of externGetRemoteHostName; the result is the host name.
 */
public class externGetRemoteHostNameFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    /**
     * _0 holds the checked BString result, which is returned as it stands when the method resumes
     * at state 3.
     */
    public BString _0;
    public boolean _syn0;
    public ObjectValue _1;
}
