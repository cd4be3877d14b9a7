/*
 * Public fields only: two $-named slots, _0, _1 with its _syn0 flag, and state.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ObjectValue;

public class initExternalFrame {
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public int state;
}
