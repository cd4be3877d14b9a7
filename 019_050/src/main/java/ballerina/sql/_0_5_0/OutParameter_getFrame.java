/*
 * Data-only holder like connection_pool's resume frames, with a type-descriptor parameter slot, a
 * return slot and an int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BTypedesc;

public class OutParameter_getFrame {

    public Object _1;
    public TypedescValue _2;
    public boolean _syn0;
    public BTypedesc $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
