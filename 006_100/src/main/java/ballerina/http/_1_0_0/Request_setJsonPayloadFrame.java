/*
 * Holds an int state, one string, two booleans, one object reference and four slots typed plain
 * Object, so those four accept any value.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request setJsonPayload function frame object.
 */
public class Request_setJsonPayloadFrame {
    public int state;
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public ObjectValue _5;
    public Object _11;
    public Object _14;
}
