/*
 * Bare data holder with a MapValue `$_ret_` field; nothing in the class fills it, so it stays null
 * until assigned.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class externGetQueryParamsFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public MapValue $_ret_jobject_var_$;
    public MapValue _0;
    public boolean _syn0;
    public ObjectValue _1;
}
