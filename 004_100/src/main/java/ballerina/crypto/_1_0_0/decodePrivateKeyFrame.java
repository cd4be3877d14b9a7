/*
 * Public mutable fields only, with no logic: Object and BString slots, three boolean flags, three
 * parameter slots (one Object, two BString), an Object return slot and an int state.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class decodePrivateKeyFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public Object $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public BString $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
