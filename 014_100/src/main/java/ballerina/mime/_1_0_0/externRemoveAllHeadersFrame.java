/*
 * Public fields only; ObjectValue and Object parameter slots and no return slot, matching the void
 * EntityHeaders.removeAllHeaders.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externRemoveAllHeadersFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public int state;
}
