package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals and resume state of myCookie__init_ while its strand is yielded.
 */
public class myCookie__init_Frame {
    /**
     * State where myCookie__init_ resumes once its strand runs again.
     */
    public int state;
    public Object _1;
    public MapValue $__self;
}
