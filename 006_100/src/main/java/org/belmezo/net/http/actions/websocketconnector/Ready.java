package org.belmezo.net.http.actions.websocketconnector;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.http.websocket.WebSocketConnection;

/**
 * Native of the WebSocketConnector's ready: the connection (made with readyOnConnect false) starts
 * reading frames.
 */
public class Ready {

    /**
     * Always returns nil; starting to read frames is the only effect.
     */
    public static Object ready(ObjectValue wsConnector) {
        WebSocketConnection.of(wsConnector).ready();
        return null;
    }
}
