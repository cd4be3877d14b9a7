/*
 * Bundles an int state, one array and one object reference in public fields, and has no methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Request getHeaderNames function frame object.
 */
public class Request_getHeaderNamesFrame {
    public int state;
    public ArrayValue _1;
    public ObjectValue _2;
}
