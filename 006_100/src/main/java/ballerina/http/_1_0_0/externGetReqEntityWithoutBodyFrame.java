/*
 * Field-only holder whose `$_ret_` field is narrowed to ObjectValue, so storing another type needs
 * a cast or will not compile.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externGetReqEntityWithoutBodyFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_ret_jobject_var_$;
    public ObjectValue _0;
    public boolean _syn0;
    public ObjectValue _1;
}
