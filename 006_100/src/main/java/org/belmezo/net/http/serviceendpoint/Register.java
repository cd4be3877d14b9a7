package org.belmezo.net.http.serviceendpoint;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Native of the listener's register: attaches the service, read with its ServiceConfig and the
 * ResourceConfig and ParamOrderConfig of each resource, to the listener's server.
 */
public class Register {

    public static Object register(ObjectValue listener, ObjectValue service, Object name) {
        // A service that the WebSocket upgrade registers is not added as an HTTP service.
        if (!WebSocketUpgrade.register(HttpServer.of(listener), service)) {
            HttpServer.of(listener).services.add(new HttpService(service, name));
        }
        return null;
    }
}
