package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of externGetMatrixParams while its strand is yielded.
 */
public class externGetMatrixParamsFrame {
    /**
     * Two _syn flags, one for each parameter held in the $_param_ fields.
     */
    public int state;
    public MapValue _0;
    public ObjectValue _1;
    public BString _2;
    public boolean _syn0;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    /**
     * The checked result is typed MapValue here, unlike the Object results of the other frames.
     */
    public MapValue $_ret_jobject_var_$;
}
