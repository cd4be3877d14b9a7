/*
 * Same fields and types as externPromiseAddHeaderFrame: one ObjectValue and two BString `$_param_`
 * fields, three `_syn` flags and no `$_ret_` field.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class externPromiseSetHeaderFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public BString $_param_jobject_var2_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public BString _2;
    public boolean _syn2;
    public BString _3;
}
