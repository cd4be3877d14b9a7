package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals and resume state of externCheckReqEntityBodyAvailability while its strand is yielded.
 */
public class externCheckReqEntityBodyAvailabilityFrame {
    public int state;
    public boolean _0;
    public ObjectValue _1;
    /**
     * Holds whether the argument in _1 was given. The jobject slots hold its converted form and
     * the returned boolean.
     */
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public boolean $_ret_jobject_var_$;
}
