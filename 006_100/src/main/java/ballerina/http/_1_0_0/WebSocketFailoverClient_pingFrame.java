/*
 * Keeps an int state, a _syn flag, and ArrayValue, ObjectValue, Object and BString slots in a
 * public object with no methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_pingFrame {

    public int state;

    public Object _1;
    public boolean _syn0;
    public ArrayValue _2;
    public ObjectValue _3;
    public BString _5;
}
