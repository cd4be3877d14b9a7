/*
 * Public field holder with no logic; `_syn0` starts false and the Object `$_ret_` field starts
 * null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externGracefulStopFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
}
