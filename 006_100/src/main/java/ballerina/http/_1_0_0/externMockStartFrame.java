/*
 * Field-only holder with one ObjectValue `$_param_` field and an Object `$_ret_` field, both null
 * on creation.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externMockStartFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
}
