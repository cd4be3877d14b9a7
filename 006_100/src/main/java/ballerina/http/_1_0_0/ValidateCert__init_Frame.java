package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of ValidateCert__init_ while its strand is yielded.
 */
public class ValidateCert__init_Frame {
    /**
     * state marks where ValidateCert__init_ resumes; an unset boolean reads false and an unset
     * long reads 0.
     */
    public int state;
    public MapValue $__self;
    public Object _1;
    public boolean _2;
    public BString _4;
    public long _5;
}
