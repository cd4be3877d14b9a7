package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals and resume state of externRemoveAllHeaders while its strand is yielded.
 */
public class externRemoveAllHeadersFrame {
    public int state;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
}
