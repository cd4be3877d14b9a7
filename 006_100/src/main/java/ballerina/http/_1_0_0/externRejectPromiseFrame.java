/*
 * Two ObjectValue `$_param_` fields and no `$_ret_` field; every field is public and starts null
 * or false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externRejectPromiseFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public ObjectValue _2;
}
