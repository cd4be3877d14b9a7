package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals of http_client.buildRequest across a yield: the message with its flag and the new
 * request.
 */
public class buildRequestFrame {
    /**
     * Which case of buildRequest to resume at once the strand runs again.
     */
    public int state;
    public ObjectValue _0;
    public Object _1;
    public boolean _syn0;
    public ObjectValue _2;
}
