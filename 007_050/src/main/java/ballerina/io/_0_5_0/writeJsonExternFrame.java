package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals of a suspended call on an object and an untyped value: result, arguments with
 * flags, copies of both, extern result, state.
 */
public class writeJsonExternFrame {
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
