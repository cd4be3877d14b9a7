package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;

/**
 * Saved locals of a suspended call on an object and an XMLValue: result, arguments with flags,
 * copies of both, extern result, state.
 */
public class writeXmlExternFrame {
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public XMLValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public XMLValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
