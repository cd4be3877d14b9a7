/*
 * Data-only class with three ObjectValue `$_param_` fields, an Object `$_ret_` field and three
 * `_syn` flags; all are public, mutable and start at defaults.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externPushPromisedResponseFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public ObjectValue $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public ObjectValue _2;
    public boolean _syn2;
    public ObjectValue _3;
}
