/*
 * Saved locals of a suspended call on an object and a boolean: result, arguments with flags,
 * object copy, extern result, state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;

public class writeBoolExternFrame {
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public boolean _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
