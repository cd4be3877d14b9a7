package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Keeps one Object value, one BString and an int state starting at 0 as public fields.
 */
public class Caller_getRemoteHostNameFrame {
    public Object _1;
    public BString _4;
    public int state = 0;
}
