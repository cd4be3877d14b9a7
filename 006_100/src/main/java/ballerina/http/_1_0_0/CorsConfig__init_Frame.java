package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals and resume state of CorsConfig__init_ while its strand is yielded.
 */
public class CorsConfig__init_Frame {
    /**
     * Resume point. Both saved references read null until stored.
     */
    public int state;
    public MapValue $__self;
    public Object _1;
}
