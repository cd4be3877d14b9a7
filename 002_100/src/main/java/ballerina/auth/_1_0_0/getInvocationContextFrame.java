/*
 * Holds two MapValue references, including $_ret_jobject_var_$, and a state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class getInvocationContextFrame {

    public MapValue _0;
    public MapValue $_ret_jobject_var_$;
    public int state;
}
