/*
 * Holds two MapValue references and an int state in public fields, with no behavior; the state
 * starts at 0.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class currentTimeFrame {

    public MapValue _0;
    public int state;

    public MapValue $_ret_jobject_var_$;

}
