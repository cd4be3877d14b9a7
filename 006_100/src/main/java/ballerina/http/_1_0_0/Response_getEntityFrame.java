package ballerina.http._1_0_0;

/**
 * Response getEntity function frame object.
 */
public class Response_getEntityFrame {
    /**
     * Mirrors the Request getEntity frame, with state 0 and a null _1 at first.
     */
    public int state;
    public Object _1;
}
