/*
 * Keeps an int state, two strings, two booleans, an object reference and two plain Object slots in
 * public fields, with no methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request setHeader function frame object.
 */
public class Request_setHeaderFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public ObjectValue _4;
    public Object _10;
}
