package org.belmezo.net.http.serviceendpoint;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Native of the listener's gracefulStop: closes the port (or the mock's channel), lets the open
 * connections finish, and lets the scheduler end once no listener is left.
 */
public class GracefulStop {

    public static Object gracefulStop(ObjectValue listener) {
        HttpServer server = HttpServer.of(listener);
        server.stop();
        if (server.scheduler != null) {
            server.scheduler.listenerStopped();
            server.scheduler = null;
        }
        return null;
    }
}
