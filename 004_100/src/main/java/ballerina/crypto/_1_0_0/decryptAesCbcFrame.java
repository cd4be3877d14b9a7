/*
 * Public mutable fields only: ArrayValue, Object and BString slots, four boolean flags, four
 * parameter slots (three ArrayValue, one Object), an Object return slot and an int state.
 * encryptAesCbcFrame declares exactly the same fields.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

public class decryptAesCbcFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public ArrayValue _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public BString _6;
    public ArrayValue $_param_jobject_var0_$;
    public ArrayValue $_param_jobject_var1_$;
    public ArrayValue $_param_jobject_var2_$;
    public Object $_param_jobject_var3_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
