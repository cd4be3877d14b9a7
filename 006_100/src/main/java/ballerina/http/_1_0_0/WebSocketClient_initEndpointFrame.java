/*
 * Keeps an int state, a MapValue, two Object slots, a BString and a boolean as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketClient_initEndpointFrame {

    public int state;

    public MapValue _4;
    public Object _1;
    public Object _2;
    public BString _6;
    public boolean _8;
}
