package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Request setEntity function frame object.
 */
public class Request_setEntityFrame {
    /**
     * Starts with state 0, _syn0 false, and _1 and _2 null.
     */
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
}
