package ballerina.io._0_5_0;

import org.belmezo.jvm.values.api.BString;

// Locals of a suspended openReadableFile call, restored on resume.
public class openReadableFileFrame {
    /**
     * $_ret_jobject_var_$ keeps the pending result across a yield, so a resumed call does not have
     * to run again to get it.
     */
    public BString $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
}
