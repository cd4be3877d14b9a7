/*
 * Field-only holder with a MapValue `$_param_` field and no `$_ret_` field.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class externInitGlobalPoolFrame {
    public int state;
    public MapValue $_param_jobject_var0_$;
    public Object _0;
    public boolean _syn0;
    public MapValue _1;
}
