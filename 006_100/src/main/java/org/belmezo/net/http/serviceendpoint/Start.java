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
        try {
            server.bind();
        } catch (Exception e) {
            server.stop();
            return BallerinaErrors.createError("failed to start the listener on port " + server.port + ": "
                    + e.getMessage());
        }
        server.scheduler = Scheduler.getStrand().scheduler;
        server.scheduler.listenerStarted();
        return null;
    }
}
