/*
 * Holds two longs, two MapValue references, a boolean and an int state in public fields, with no
 * behavior.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class getDayFrame {

    public long _0;
    public MapValue _1;
    public int state;

    public MapValue $_param_jobject_var0_$;
    public long $_ret_jobject_var_$;
    public boolean _syn0;

}
