package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Keeps three Object values, one BString and an int state starting at 0, all as public fields.
 */
public class CircuitBreakerClient_forceCloseFrame {
    public Object _1;
    public Object _2;
    public Object _3;
    public BString _4;
    public int state = 0;
}
