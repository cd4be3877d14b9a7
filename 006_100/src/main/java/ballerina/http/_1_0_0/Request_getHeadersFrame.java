/*
 * Holds an int state, an array, a string, a boolean and an object reference as public fields that
 * any holder of an instance can change.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request getHeaders function frame object.
 */
public class Request_getHeadersFrame {
    public int state;
    public ArrayValue _1;
    public BString _2;
    public boolean _syn0;
    public ObjectValue _3;
}
