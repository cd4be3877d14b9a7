package org.belmezo.net.http.serviceendpoint;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Native of the listener's detach: the service takes no more requests.
 */
public class Detach {

    public static Object detach(ObjectValue listener, ObjectValue service) {
        // Services compare by identity, so only this service object is removed, from both the HTTP
        // list and the WebSocket list.
        HttpServer.of(listener).services.removeIf(attached -> attached.service == service);
        HttpServer.of(listener).webSocketServices.removeIf(attached -> attached.service == service);
        return null;
    }
}
