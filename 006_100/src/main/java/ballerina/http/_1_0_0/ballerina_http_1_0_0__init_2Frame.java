package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of ballerina_http_1_0_0__init_2 while its strand is yielded.
 */
public class ballerina_http_1_0_0__init_2Frame {
    /**
     * Resume case, saved with the locals below at each yield.
     */
    public int state;
    public Object _0;
    public Object _1;
    public MapValue _2;
    public BString _4;
}
