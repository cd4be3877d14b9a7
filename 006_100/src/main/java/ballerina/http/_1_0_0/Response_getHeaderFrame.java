/*
 * Holds an int state, three strings, two booleans, two plain Object slots and an object reference
 * as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Response getHeader function frame object.
 */
public class Response_getHeaderFrame {
    public int state;
    public BString _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public BString _6;
    public ObjectValue _7;
}
