/*
 * Holds the locals that setConfig saves when its strand yields and restores field by field on
 * resumption.
 */
package ballerina.config._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class setConfigFrame {
    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public BString $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
}
