/*
 * Has the same field names and types as the setFileAsPayload frame: an int state, two strings, two
 * booleans, an object reference and three Object slots.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request setTextPayload function frame object.
 */
public class Request_setTextPayloadFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public ObjectValue _5;
    public Object _11;
    public Object _14;
}
