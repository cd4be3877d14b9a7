package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;

// Locals of a suspended readFloat64Extern call, restored on resume.
public class readFloat64ExternFrame {
    /**
     * $_ret_jobject_var_$ keeps the pending result across a yield. state is the switch case the
     * call resumes at.
     */
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
}
