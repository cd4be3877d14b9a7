/*
 * Public mutable fields only, with no logic: two ArrayValue slots, one boolean flag, an ArrayValue
 * parameter slot, an ArrayValue return slot and an int state.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class hashSha256Frame {
    public ArrayValue _0;
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue $_param_jobject_var0_$;
    public ArrayValue $_ret_jobject_var_$;
    public int state;
}
