/*
 * Field-only holder with ObjectValue and BString `$_param_` fields and no `$_ret_` field; `_syn0`
 * and `_syn1` start false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class externPromiseRemoveHeaderFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public BString _2;
}
