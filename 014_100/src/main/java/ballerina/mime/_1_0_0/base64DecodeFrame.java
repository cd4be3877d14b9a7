/*
 * Holds eight public slots and an int state with no methods; three slots are named for parameters
 * and a return value.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class base64DecodeFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public Object $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
