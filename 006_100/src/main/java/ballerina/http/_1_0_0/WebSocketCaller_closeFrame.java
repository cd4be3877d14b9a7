/*
 * Holds an int state, two long slots, three _syn boolean flags and six reference slots in one
 * public object with no methods, which outside code fills and reads.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketCaller_closeFrame {

    public int state;

    public Object _1;
    public boolean _syn1;
    public ObjectValue _10;
    public Object _2;
    public boolean _syn0;
    public BString _12;
    public Object _5;
    public long _8;
    public long _4;
    public boolean _syn2;
    public Object _7;
}
