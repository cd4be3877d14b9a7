/*
 * Stores an int state and two BString slots as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class WebSocketCaller_getConnectionIdFrame {

    public int state;

    public BString _1;
    public BString _4;
}
