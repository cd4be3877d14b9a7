package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;

// Locals of a suspended readExtern call, restored on resume.
public class readExternFrame {
    /**
     * $_ret_jobject_var_$ keeps the pending result across a yield. _2 saves a long local, and
     * state is the case the call resumes at.
     */
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
}
