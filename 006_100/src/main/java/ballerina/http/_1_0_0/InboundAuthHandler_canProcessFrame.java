package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * A class representing the frame for InboundAuthHandler function - canProcess.
 */
public class InboundAuthHandler_canProcessFrame {
    /**
     * The _1 field is a boolean and defaults to false.
     */
    public int state;
    public boolean _1;
    public ObjectValue _2;
}
