/*
 * Public fields only: a BString parameter slot and an ObjectValue return slot, as in
 * ContentDisposition.getContentDispositionObject.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class getContentDispositionObjectFrame {
    public ObjectValue _0;
    public BString _1;
    public boolean _syn0;
    public BString $_param_jobject_var0_$;
    public ObjectValue $_ret_jobject_var_$;
    public int state;
}
