/*
 * Holds WebSocketFailoverClient.ready's saved locals and resume state while its strand is
 * suspended.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_readyFrame {

    public int state;

    public Object _1;
    public ObjectValue _2;
    public BString _4;
}
