/*
 * Holds WebSocketFailoverClient.setAttribute's saved locals and an int resume state while its
 * strand is suspended; it has fields only.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_setAttributeFrame {

    public int state;

    public Object _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public MapValue _5;
    public BString _7;
}
