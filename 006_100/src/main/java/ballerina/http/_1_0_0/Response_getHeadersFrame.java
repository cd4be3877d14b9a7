/*
 * Matches the getHeader frame slot for slot, except that _1 is an array instead of a string.
 * Besides _1, it has two strings, two booleans, two Objects and an object reference.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Response getHeaders function frame object.
 */
public class Response_getHeadersFrame {
    public int state;
    public ArrayValue _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public BString _6;
    public ObjectValue _7;
}
