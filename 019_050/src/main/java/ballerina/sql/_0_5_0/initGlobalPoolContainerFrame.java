/*
 * Saved locals of connection_pool.initGlobalPoolContainer, pushed when its strand yields and
 * popped on resume.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;

public class initGlobalPoolContainerFrame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue $_param_jobject_var0_$;
    public int state;
}
