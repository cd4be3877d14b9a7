/*
 * Saved locals of a suspended call taking an object, a BString and a long: result, arguments with
 * flags, object and string copies, extern result, state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class writeExternFrame {
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
