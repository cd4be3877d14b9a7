/*
 * Field-only holder with a single ObjectValue `$_param_` field and no `$_ret_` field.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externRemoveAllHeadersFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
}
