package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Request getQueryParams function frame object.
 */
public class Request_getQueryParamsFrame {
    /**
     * Has only two public fields. A new frame has state 0 and a null _1.
     */
    public int state;
    public MapValue _1;
}
