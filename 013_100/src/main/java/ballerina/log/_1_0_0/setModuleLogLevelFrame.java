/*
 * Holds setModuleLogLevel's arguments, both flags (moduleNameHasKey inverted), defaulted
 * moduleName, the copies including the BString logLevel, and state while yielded.
 */
package ballerina.log._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class setModuleLogLevelFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public BString $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public int state;
}
