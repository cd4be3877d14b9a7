/*
 * Holds an int state, a _syn flag, a MapValue, an Object and two BString slots, all public.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_getAttributeFrame {

    public int state;

    public Object _1;
    public BString _2;
    public boolean _syn0;
    public MapValue _3;
    public BString _5;
}
