package ballerina.io._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BMap;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of a suspended call taking an object, a MapValue and a BString: result, each
 * argument with its flag, copies of all three with the map copy typed as BMap, extern result and
 * state.
 */
public class writePropertiesExternFrame {
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public BMap $_param_jobject_var1_$;
    public BString $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
