/*
 * Has the same three fields as the failover isOpen holder: an int state, a boolean and a BString.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_isSecureFrame {

    public int state;

    public boolean _1;
    public BString _4;
}
