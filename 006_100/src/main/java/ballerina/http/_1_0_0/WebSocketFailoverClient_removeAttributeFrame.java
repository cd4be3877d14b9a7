/*
 * Holds WebSocketFailoverClient.removeAttribute's saved locals and an int resume state while its
 * strand is suspended.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_removeAttributeFrame {

    public int state;

    public Object _1;
    public BString _2;
    public boolean _syn0;
    public MapValue _4;
    public BString _6;
    public Object _8;
}
