package org.belmezo.net.http.serviceendpoint;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Native of the listener's start: binds the host and port. The requests run on the scheduler of the
 * strand that starts the listener, which keeps running (when immortal) until the listener stops.
 */
public class Start {

    public static Object start(ObjectValue listener) {
        HttpServer server = HttpServer.of(listener);
        // The scheduler is set before bind, so requests arriving as soon as the port is open find
        // it.
        server.scheduler = Scheduler.getStrand().scheduler;
        try {
            server.bind();
        } catch (Exception e) {
            // On failure, whatever bind opened is released and listenerStarted is never reached,
            // so a listener that never bound does not keep the scheduler running.
            server.stop();
            server.scheduler = null;
            return BallerinaErrors.createError("failed to start the listener on port " + server.port + ": "
                    + e.getMessage());
        }
        server.scheduler.listenerStarted();
        return null;
    }
}
