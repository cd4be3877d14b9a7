/*
 * Holds public mutable fields with no behavior: two BString references, two MapValue references,
 * one boolean, and an int state starting at 0.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class getWeekdayFrame {

    public BString _0;
    public MapValue _1;
    public int state;

    public MapValue $_param_jobject_var0_$;
    public BString $_ret_jobject_var_$;
    public boolean _syn0;

}
