/*
 * Like attachExternalFrame minus its ArrayValue slot and _syn2 flag; public fields only, with no
 * methods.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ObjectValue;

public class detachExternalFrame {
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public int state;
}
