package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Response getEntityWithoutBody function frame object.
 */
public class Response_getEntityWithoutBodyFrame {
    /**
     * Same two fields as the Request counterpart. Starts at state 0 with a null _1.
     */
    public int state;
    public ObjectValue _1;
}
