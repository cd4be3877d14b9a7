/*
 * Holder with ObjectValue and BString `$_param_` fields and a primitive boolean `$_ret_` field,
 * which reads false until set, the same as a real false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class externPromiseHasHeaderFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public boolean $_ret_jobject_var_$;
    public boolean _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public BString _2;
}
