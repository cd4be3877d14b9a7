/*
 * Holds an int state, two plain Object slots, a string, a boolean and an object reference as
 * public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request removeHeader function frame object.
 */
public class Request_removeHeaderFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public ObjectValue _3;
    public Object _8;
}
