/*
 * Holds an int state, the flags _3, _syn0 and _syn1, and ArrayValue, ObjectValue, Object and
 * BString slots. Nothing here validates or synchronizes them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketClient_pushBinaryFrame {

    public int state;

    public boolean _3;
    public boolean _syn1;
    public Object _1;
    public boolean _syn0;
    public ArrayValue _2;
    public ObjectValue _5;
    public BString _7;
}
