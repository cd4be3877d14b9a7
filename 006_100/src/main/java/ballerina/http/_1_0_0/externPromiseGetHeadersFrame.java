/*
 * Same `$_param_` fields as externPromiseGetHeaderFrame, but the `$_ret_` field is an ArrayValue,
 * which is null by default rather than an empty array.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class externPromiseGetHeadersFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public ArrayValue $_ret_jobject_var_$;
    public ArrayValue _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public BString _2;
}
