/*
 * Public-field holder with an ObjectValue and an ArrayValue `$_param_` field and an Object
 * `$_ret_` field; no method in the class touches them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class externPingFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public ArrayValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public ArrayValue _2;
}
