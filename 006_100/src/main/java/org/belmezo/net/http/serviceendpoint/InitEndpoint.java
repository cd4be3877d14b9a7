package org.belmezo.net.http.serviceendpoint;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Native of the listener's initEndpoint: the server of its port and ListenerConfiguration (host,
 * filters, secure socket), kept with the listener. Nothing is bound until the listener starts.
 */
public class InitEndpoint {

    public static Object initEndpoint(ObjectValue listener) {
        try {
            ((AbstractObjectValue) listener).addNativeData(HttpServer.NATIVE_DATA, new HttpServer(listener));
            // null reports success.
            return null;
        } catch (RuntimeException e) {
            return BallerinaErrors.createError("failed to initialize the listener: " + e.getMessage());
        }
    }
}
