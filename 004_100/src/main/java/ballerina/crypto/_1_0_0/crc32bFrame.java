/*
 * Public mutable fields only: BString and ArrayValue slots, one boolean flag, an ArrayValue
 * parameter slot, a BString return slot and an int state.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

public class crc32bFrame {
    public BString _0;
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue $_param_jobject_var0_$;
    public BString $_ret_jobject_var_$;
    public int state;
}
