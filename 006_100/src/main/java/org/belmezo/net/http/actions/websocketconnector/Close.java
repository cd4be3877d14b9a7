package org.belmezo.net.http.actions.websocketconnector;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.websocket.WebSocketConnection;

/**
 * Native of the WebSocketConnector's close: sends the close frame with the status code and reason
 * and waits (up to timeoutInSeconds) for the peer's close frame before the connection is closed.
 */
public class Close {

    /**
     * The status code is narrowed by a plain int cast, so values beyond int range wrap instead of
     * failing: 4294968296 becomes 1000.
     */
    public static Object externClose(ObjectValue wsConnector, long statusCode, BString reason, long timeoutInSeconds) {
        return WebSocketConnection.await(WebSocketConnection.of(wsConnector).close((int) statusCode,
                reason.getValue(), timeoutInSeconds));
    }
}
