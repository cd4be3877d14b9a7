/*
 * Holds public mutable fields with no behavior: two ArrayValue references, two MapValue
 * references, one boolean, and an int state starting at 0.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class getTimeFrame {

    public ArrayValue _0;
    public MapValue _1;
    public int state;

    public MapValue $_param_jobject_var0_$;
    public ArrayValue $_ret_jobject_var_$;
    public boolean _syn0;

}
