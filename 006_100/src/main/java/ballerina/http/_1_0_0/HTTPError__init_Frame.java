package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of HTTPError__init_ while its strand is yielded.
 */
public class HTTPError__init_Frame {
    /**
     * Resume point. Each saved reference reads null until written.
     */
    public int state;
    public Object _1;
    public BString _2;
    public BString _4;
    public MapValue $__self;
}
