/*
 * Holds one ObjectValue `$_param_` field, an ObjectValue `$_ret_` field and numbered fields of
 * those types, all null on creation.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externGetResEntityWithoutBodyFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_ret_jobject_var_$;
    public ObjectValue _0;
    public boolean _syn0;
    public ObjectValue _1;
}
