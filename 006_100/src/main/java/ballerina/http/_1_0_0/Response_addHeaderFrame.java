/*
 * Holds an int state, three strings, three booleans, an object reference and four plain Object
 * slots as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Response addHeader function frame object.
 */
public class Response_addHeaderFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public Object _4;
    public boolean _syn2;
    public Object _6;
    public BString _7;
    public ObjectValue _8;
    public Object _15;
}
