package ballerina.http._1_0_0;

/**
 * Request getEntity function frame object.
 */
public class Request_getEntityFrame {
    /**
     * State begins at 0 and _1 at null until assigned.
     */
    public int state;
    public Object _1;
}
