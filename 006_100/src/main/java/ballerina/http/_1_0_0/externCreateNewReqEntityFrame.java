package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals and resume state of externCreateNewReqEntity while its strand is yielded.
 */
public class externCreateNewReqEntityFrame {
    /**
     * The state field picks the case that the resumed method restarts at.
     */
    public int state;
    /**
     * The unnamed fields hold the method's locals between the yield and the resume.
     */
    public ObjectValue _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_ret_jobject_var_$;
}
