package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Request getEntityWithoutBody function frame object.
 */
public class Request_getEntityWithoutBodyFrame {
    /**
     * Both fields are public and mutable. A fresh frame has state 0.
     */
    public int state;
    public ObjectValue _1;
}
