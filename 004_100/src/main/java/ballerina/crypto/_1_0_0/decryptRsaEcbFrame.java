/*
 * Public mutable fields only: ArrayValue, Object and BString slots, three boolean flags, three
 * parameter slots (one ArrayValue, two Object), an Object return slot and an int state.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

public class decryptRsaEcbFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public BString _5;
    public ArrayValue $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
