/*
 * Laid out like externPushBinaryFrame, except that its ArrayValue fields are BString here; it
 * likewise ends with a primitive boolean that defaults to false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class externPushTextFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public BString _2;
    public boolean _syn2;
    public boolean _3;
}
