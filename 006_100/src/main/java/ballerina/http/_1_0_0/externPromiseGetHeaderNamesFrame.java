/*
 * Field-only holder whose `$_ret_` field is an ArrayValue; it stays null, not empty, until
 * something assigns it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class externPromiseGetHeaderNamesFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public ArrayValue $_ret_jobject_var_$;
    public ArrayValue _0;
    public boolean _syn0;
    public ObjectValue _1;
}
