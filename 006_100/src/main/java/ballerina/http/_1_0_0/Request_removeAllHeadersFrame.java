package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Request removeAllHeaders function frame object.
 */
public class Request_removeAllHeadersFrame {
    /**
     * State starts at 0, and _1, _2 and _6 start null.
     */
    public int state;
    public Object _1;
    public ObjectValue _2;
    public Object _6;
}
