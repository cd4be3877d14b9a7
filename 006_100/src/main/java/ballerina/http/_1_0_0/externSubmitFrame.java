/*
 * The holder here with the most `$_param_` fields: an ObjectValue, two BStrings and a second
 * ObjectValue. It also has an Object `$_ret_` field and four `_syn` flags, all null or false on
 * creation.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class externSubmitFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public BString $_param_jobject_var2_$;
    public ObjectValue $_param_jobject_var3_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public BString _2;
    public boolean _syn2;
    public BString _3;
    public boolean _syn3;
    public ObjectValue _4;
}
