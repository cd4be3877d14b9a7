package org.belmezo.net.http.serviceendpoint;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Native of the listener's register: attaches the service, read with its ServiceConfig and the
 * ResourceConfig and ParamOrderConfig of each resource, to the listener's server.
 */
public class Register {

    public static Object register(ObjectValue listener, ObjectValue service, Object name) {
        HttpServer.of(listener).services.add(new HttpService(service, name));
        return null;
    }
}
