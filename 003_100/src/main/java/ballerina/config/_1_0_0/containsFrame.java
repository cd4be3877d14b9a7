package ballerina.config._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of contains while its strand is yielded: _0 is the result, _1 the key and _syn0 its
 * flag; the $_ fields hold the converted key and the extern call's result.
 */
public class containsFrame {
    /**
     * The step contains resumes at after a yield.
     */
    public int state;
    public boolean _0;
    public BString _1;
    public boolean _syn0;
    public BString $_param_jobject_var0_$;
    public boolean $_ret_jobject_var_$;
}
