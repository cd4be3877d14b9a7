package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.s;
import static ballerina.http._1_0_0.ListenerTesting.annotations;
import static ballerina.http._1_0_0.ListenerTesting.map;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * What the resilient client tests share: a server (the module's Listener on a free port of
 * 127.0.0.1) whose one resource, /t/{kind}, answers as the test's handler says, and clients made
 * and called as compiled code does.
 */
final class ResilientTesting {
    private ResilientTesting() {
    }

    /** What the server answers: status, body and headers (name, value, ...). */
    record Answer(long status, String body, String... headers) {
    }

    /** The answer of the server to a request of the kind; seen holds what it got. */
    interface Handler {
        Answer answer(String kind, Seen seen);
    }

    /** A request the server got: its kind, method and the headers the handler asked for. */
    record Seen(String kind, String method, java.util.Map<String, String> headers) {
    }

    /** A started Listener with the handler's service; closing stops it. */
    static final class Server implements AutoCloseable {
        final ListenerTesting.Serving serving = new ListenerTesting.Serving();
        /**
         * A CopyOnWriteArrayList, since the listener's threads add to it while the test reads it.
         */
        final List<Seen> seen = new CopyOnWriteArrayList<>();
        final int port;
        private final ObjectValue listener;

        Server(Handler handler) throws Exception {
            port = ListenerTesting.freePort();
            // The port was found free beforehand; the listener binds it here.
            listener = serving.listen(port, ListenerTesting.config(), service(handler, seen));
        }

        String url() {
            return "http://127.0.0.1:" + port;
        }

        @Override
        public void close() throws InterruptedException {
            serving.run(strand -> listener.call(strand, "__gracefulStop"));
        }
    }

    /** The test service: one resource at /t/{kind} for the usual methods. */
    private static ObjectValue service(Handler handler, List<Seen> seen) {
        BObjectType type = new BObjectType("TestService", new BPackage("test", "resilient", "1.0.0"), 1);
        // serve takes a Caller, a Request and the kind as a string, and gives back any.
        type.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("serve", type, new BFunctionType(
                new BType[]{___init.$type$Caller, ___init.$type$Request, BTypes.typeString}, null, BTypes.typeAny),
                0)});
        MapValue<BString, Object> data = map();
        data.put(s("TestService"), annotations("ServiceConfig", ListenerTesting.record("HttpServiceConfig",
                "basePath", s("/t"))));
        MapValue<BString, Object> resource = annotations("ResourceConfig", ListenerTesting.record(
                "HttpResourceConfig", "methods", new ArrayValueImpl(new String[]{"GET", "POST", "PUT", "DELETE"}),
                "path", s("/{kind}")));
        MapValue<BString, Object> order = new MapValueImpl<>(new BMapType(BTypes.typeInt, false));
        // kind is the parameter at position 2. Since each argument is followed by its flag, it
        // arrives as args[4].
        order.put(s("kind"), 2L);
        resource.put(s("ballerina/http:1.0.0:ParamOrderConfig"), ListenerTesting.record("HttpParamOrderConfig",
                "pathParamOrder", order));
        data.put(s("TestService.serve"), resource);
        AnnotationUtils.processAnnotations(data, type);
        return new AbstractObjectValue(type) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                ObjectValue caller = (ObjectValue) args[0];
                ObjectValue request = (ObjectValue) args[2];
                java.util.Map<String, String> headers = new java.util.HashMap<>();
                // Only these three headers go into Seen; any other is absent from its map.
                for (String name : new String[]{"cookie", "if-none-match", "authorization"}) {
                    if ((Boolean) request.call(strand, "hasHeader", s(name), true)) {
                        headers.put(name, request.call(strand, "getHeader", s(name), true).toString());
                    }
                }
                // args[4] is the kind, per the pathParamOrder set above.
                Seen seenRequest = new Seen(args[4].toString(), request.get(s("method")).toString(), headers);
                seen.add(seenRequest);
                Answer answer = handler.answer(seenRequest.kind(), seenRequest);
                ObjectValue response = HttpTesting.response(strand);
                response.set(s("statusCode"), answer.status());
                // Headers come as name and value pairs. addHeader keeps repeats, so several
                // set-cookie values all go out.
                for (int i = 0; i < answer.headers().length; i += 2) {
                    response.call(strand, "addHeader", s(answer.headers()[i]), true, s(answer.headers()[i + 1]), true,
                            null, false);
                }
                // A null body sets no payload, as for the redirects and the 304.
                if (answer.body() != null) {
                    response.call(strand, "setTextPayload", s(answer.body()), true, null, false);
                }
                return caller.call(strand, "respond", response, true);
            }

            @Override
            public Object get(BString fieldName) {
                // The service has no fields; reading or writing one raises an error.
                throw BallerinaErrors.createError("no field " + fieldName);
            }

            @Override
            public void set(BString fieldName, Object value) {
                throw BallerinaErrors.createError("no field " + fieldName);
            }
        };
    }

    /** A ClientConfiguration with the fields set (name, value, ...). */
    static MapValue clientConfig(Object... fields) {
        return ListenerTesting.record("ClientConfiguration", fields);
    }

    /** An http Client of the url with the configuration, made by its init. */
    static ObjectValue client(String url, MapValue config) {
        ObjectValue client = new $value$Client((BObjectType) ___init.$type$Client);
        assertNull(run(strand -> client.call(strand, "$init$", s(url), true, config, true)));
        return client;
    }

    /** The outcome of the client's action (get, post, ...) on the path without a message. */
    static Object send(ObjectValue client, String action, String path) {
        // null with false leaves the message argument at its default.
        return run(strand -> client.call(strand, action, s(path), true, null, false));
    }

    /** The status code and text payload of a response, as "200 body". */
    static String statusAndText(Object response) {
        ObjectValue answer = (ObjectValue) response;
        Object text = run(strand -> answer.call(strand, "getTextPayload"));
        // A response without a text payload gives just the status and a space, e.g. "302 ".
        return answer.get(s("statusCode")) + " " + (text instanceof BString ? text.toString() : "");
    }

    /** The name of the type of an error outcome. */
    static String errorType(Object outcome) {
        // Throws ClassCastException when the outcome is not an error.
        return ((org.belmezo.jvm.values.ErrorValue) outcome).getType().getName();
    }
}
