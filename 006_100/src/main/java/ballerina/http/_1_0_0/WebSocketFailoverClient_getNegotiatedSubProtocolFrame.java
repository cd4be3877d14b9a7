/*
 * Holds an int state, one Object slot and one BString slot, all public.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_getNegotiatedSubProtocolFrame {

    public int state;

    public Object _1;
    public BString _4;
}
