/*
 * Keeps an int state and five public slots: two plain Objects, a boolean, a string and an object
 * reference.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request init function frame object.
 */
public class Request_initFrame {
    public int state;
    public Object _1;
    public boolean _2;
    public BString _4;
    public Object _8;
    public ObjectValue _10;
}
