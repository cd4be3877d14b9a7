/*
 * Holds an int state, two booleans, a string and an object reference as public fields, and has no
 * methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request hasHeader function frame object.
 */
public class Request_hasHeaderFrame {
    public int state;
    public boolean _1;
    public BString _2;
    public boolean _syn0;
    public ObjectValue _3;
}
