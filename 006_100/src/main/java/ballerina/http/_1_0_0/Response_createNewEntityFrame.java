package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Response createNewEntity function frame object.
 */
public class Response_createNewEntityFrame {
    /**
     * Holds just state and one ObjectValue, which start at 0 and null.
     */
    public int state;
    public ObjectValue _1;
}
