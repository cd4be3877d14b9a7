package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of an HttpCachingClient action across a yield: the operation, the verb, the path,
 * the message, the request built from it and the response.
 */
public class HttpCachingClient_actionFrame {
    /**
     * Resume point. Each reference field reads null until it is stored before a yield.
     */
    public int state;
    public Object _0;
    public BString _1;
    public BString _2;
    public BString _3;
    public Object _4;
    public ObjectValue _5;
    public Object _6;
}
