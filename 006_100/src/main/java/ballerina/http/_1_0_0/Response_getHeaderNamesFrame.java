/*
 * Keeps an int state, an array, two plain Object slots, a boolean, a string and an object
 * reference in public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Response getHeaderNames function frame object.
 */
public class Response_getHeaderNamesFrame {
    public int state;
    public ArrayValue _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public BString _5;
    public ObjectValue _6;
}
