/*
 * Data-only class whose `$_ret_` field is a primitive boolean: it defaults to false, so an unset
 * value cannot be told apart from a real false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externHasPromiseFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public boolean $_ret_jobject_var_$;
    public boolean _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public ObjectValue _2;
}
