package org.belmezo.net.http.mock.nonlistening;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.http.serviceendpoint.HttpServer;

/**
 * Native of MockListener's start: opens no socket. Requests written into the server's in-process
 * channel are dispatched as a Listener dispatches them.
 */
public class NonListeningStart {

    public static Object start(ObjectValue listener) {
        // Passes the scheduler of the strand that calls start, and that scheduler is what the
        // in-process server is given.
        return HttpServer.startInProcess(listener, Scheduler.getStrand().scheduler);
    }
}
