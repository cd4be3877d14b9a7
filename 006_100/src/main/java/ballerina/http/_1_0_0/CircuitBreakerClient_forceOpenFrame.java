package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Keeps three Object values, one BString and two MapValues as public fields, with an int state
 * starting at 0 and no methods.
 */
public class CircuitBreakerClient_forceOpenFrame {
    public Object _1;
    public Object _2;
    public Object _3;
    public BString _4;
    /**
     * Both MapValue fields accept only map values and start as null.
     */
    public MapValue _7;
    public MapValue _8;
    public int state = 0;
}
