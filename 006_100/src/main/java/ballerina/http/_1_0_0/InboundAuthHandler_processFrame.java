package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * A class representing the frame for InboundAuthHandler function - process.
 */
public class InboundAuthHandler_processFrame {
    /**
     * The _1 field is an Object and defaults to null.
     */
    public int state;
    public Object _1;
    public ObjectValue _2;
}
