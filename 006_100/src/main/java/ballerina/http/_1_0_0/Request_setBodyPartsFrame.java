/*
 * Has the same layout as the setBinaryPayload frame: an int state, an array, a string, two
 * booleans, an object reference and three Object slots, all public.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request setBodyParts function frame object.
 */
public class Request_setBodyPartsFrame {
    public int state;
    public Object _1;
    public ArrayValue _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public ObjectValue _5;
    public Object _11;
    public Object _14;
}
