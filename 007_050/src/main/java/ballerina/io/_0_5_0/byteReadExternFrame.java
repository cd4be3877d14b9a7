/*
 * Saved locals of byteReadExtern when it yields, including nBytes and its flag, restored into the
 * same variables on resume.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;

public class byteReadExternFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
