/*
 * Same fields as externRemoveAllHeadersFrame: one ObjectValue `$_param_` field, no `$_ret_` field
 * and no methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externRetryInitEndpointFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
}
