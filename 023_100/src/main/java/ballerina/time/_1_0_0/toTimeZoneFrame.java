/*
 * Holds public mutable fields with no behavior: two Object references, two MapValue references,
 * two BString references, two booleans, and an int state that starts at 0.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class toTimeZoneFrame {

    public Object _0;
    public MapValue _1;
    public int state;

    public MapValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;

}
