/*
 * Public fields only: three $-named slots, an Object _0, and three numbered object or array slots
 * each followed by a _syn flag, then state.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class attachExternalFrame {
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public ArrayValue _3;
    public boolean _syn2;
    public int state;
}
