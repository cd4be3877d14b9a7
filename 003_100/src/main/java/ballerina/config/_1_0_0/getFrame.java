package ballerina.config._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of get while its strand is yielded: _0 is the result, _1 the key, _2 the value type,
 * each with its flag; the $_ fields hold the converted arguments and the extern call's result.
 */
public class getFrame {
    /**
     * The step get resumes at. The two $_param fields hold the key and the type name after
     * conversion.
     */
    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public BString $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
}
