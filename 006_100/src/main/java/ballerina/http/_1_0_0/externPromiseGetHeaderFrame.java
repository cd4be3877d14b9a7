/*
 * Holds an ObjectValue and a BString `$_param_` field, with the `$_ret_` field typed BString
 * rather than Object, so it holds only that type.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class externPromiseGetHeaderFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public BString $_ret_jobject_var_$;
    public BString _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public BString _2;
}
