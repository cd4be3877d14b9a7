/*
 * Keeps an int state, two strings, a boolean and an object reference as public fields, with no
 * behavior of its own.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request getHeader function frame object.
 */
public class Request_getHeaderFrame {
    public int state;
    public BString _1;
    public BString _2;
    public boolean _syn0;
    public ObjectValue _3;
}
