package org.belmezo.net.http.serviceendpoint;

import java.util.concurrent.CompletableFuture;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.http.websocket.WebSocketConnection;

/**
 * Native of the listener's gracefulStop: closes the port (or the mock's channel), lets the requests
 * in flight get their responses and the open connections finish, and lets the scheduler end once no
 * listener is left.
 */
public class GracefulStop {

    public static Object gracefulStop(ObjectValue listener) {
        // Waits off the strand's thread, which may be the one that runs the requests in flight.
        return WebSocketConnection.await(CompletableFuture.supplyAsync(() -> stop(listener, 5)));
    }

    /** Native of the listener's immediateStop: closes the port and the open connections at once. */
    public static Object immediateStop(ObjectValue listener) {
        return stop(listener, 0);
    }

    /**
     * seconds bounds both the wait for unanswered requests and the event loops' shutdown; 0 closes
     * at once, with no wait.
     */
    private static Object stop(ObjectValue listener, long seconds) {
        HttpServer server = HttpServer.of(listener);
        server.stop(seconds);
        // The field is cleared after listenerStopped, so a later stop of the same listener does
        // not tell the scheduler a second time.
        if (server.scheduler != null) {
            server.scheduler.listenerStopped();
            server.scheduler = null;
        }
        return null;
    }
}
