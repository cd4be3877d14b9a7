/*
 * Data-only holder like connection_pool's resume frames, with an object parameter slot, a return
 * slot and an int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.ObjectValue;

public class nextResultFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
