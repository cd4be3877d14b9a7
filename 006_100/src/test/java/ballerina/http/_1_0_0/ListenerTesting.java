package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.function.Function;
import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * What the listener tests share: a service object as compiled code makes it (its type, its
 * annotations, its resource methods), a listener configuration bound to 127.0.0.1, and an immortal
 * scheduler that runs on its own thread while a listener is started.
 */
final class ListenerTesting {
    /**
     * Holds only static helpers and nested types, so it is never instantiated.
     */
    private ListenerTesting() {
    }

    /** An immortal scheduler on its own thread: calls run on it, the test waits for their result. */
    static final class Serving {
        /**
         * The true flag makes the scheduler immortal: its thread lives on while a listener is
         * started, not just while strands are queued.
         */
        final Scheduler scheduler = new Scheduler(true);
        private Thread thread;

        Object run(Function<Strand, Object> call) throws InterruptedException {
            // The one-slot argument array is where the lambda expects the strand, which it reads
            // as args[0].
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(args -> call.apply((Strand) args[0]), null, null, false), null,
                    BTypes.typeAny, "test", null);
            // The wait is capped at 30 s; a call not done by then is reported as not finished
            // below instead of hanging the test.
            long deadline = System.currentTimeMillis() + 30_000;
            while (!future.isDone && System.currentTimeMillis() < deadline) {
                // The thread ends once no strand is left and no listener is started; it may have
                // decided so just before this call was queued, and then a new one runs the call.
                if (thread == null || !thread.isAlive()) {
                    thread = new Thread(scheduler::start);
                    thread.start();
                }
                // Polls every 2 ms, so a scheduler thread that ended between checks is restarted
                // with little delay.
                Thread.sleep(2);
            }
            // A RuntimeException panic is rethrown as it is, so the test shows the original
            // failure. Any other panic, or a timeout, becomes an AssertionError with the panic as
            // its cause.
            if (future.panic instanceof RuntimeException) {
                throw (RuntimeException) future.panic;
            }
            if (future.panic != null || !future.isDone) {
                throw new AssertionError("the call did not finish", future.panic);
            }
            return future.result;
        }

        /** A Listener on the port of 127.0.0.1 with the configuration, the services attached, started. */
        ObjectValue listen(int port, MapValue config, ObjectValue... services) throws InterruptedException {
            return (ObjectValue) run(strand -> {
                ObjectValue listener = new $value$Listener((BObjectType) ___init.$type$Listener);
                // Each argument is followed by a boolean flag: true passes it, and null with false
                // leaves an optional argument out, as for __attach's name.
                listener.call(strand, "$init$", (long) port, true, config, true);
                for (ObjectValue service : services) {
                    // Attaching and starting give nil when they succeed; anything else fails the
                    // test here instead of at the first request.
                    assertNull(listener.call(strand, "__attach", service, true, null, false));
                }
                assertNull(listener.call(strand, "__start"));
                return listener;
            });
        }

        /** Waits for the scheduler to end, as it does once no listener is started. */
        boolean ended() throws InterruptedException {
            // Needs a run before it, because thread is null until then. Waits up to 10 s; false
            // means the thread is still alive, for instance because a listener is still started.
            thread.join(10_000);
            return !thread.isAlive();
        }
    }

    /** A PKCS12 key store that keytool makes in dir, with a key for 127.0.0.1, as crypto's KeyStore record. */
    static MapValue keyStore(Path dir) throws Exception {
        String path = dir.resolve("server.p12").toString();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", path, "-storepass", "secret12").inheritIO().start();
        // A nonzero exit fails the test here rather than later, when TLS is set up.
        assertEquals(0, keytool.waitFor());
        MapValue store = ValueCreator.getValueCreator("ballerina", "crypto", "1.0.0").createRecordValue("KeyStore");
        store.put(s("path"), s(path));
        // Must match the -storepass given to keytool.
        store.put(s("password"), s("secret12"));
        return store;
    }

    static int freePort() throws Exception {
        // Port 0 lets the OS pick a free port. The socket is closed on return so a listener can
        // then bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A ListenerConfiguration on 127.0.0.1 with the given filters. */
    static MapValue config(ObjectValue... filters) {
        MapValue config = http().createRecordValue("ListenerConfiguration");
        config.put(s("host"), s("127.0.0.1"));
        for (ObjectValue filter : filters) {
            ((ArrayValue) config.get(s("filters"))).append(filter);
        }
        return config;
    }

    static ValueCreator http() {
        return ValueCreator.getValueCreator("ballerina", "http", "1.0.0");
    }

    /**
     * The shop service at base path /shop: greet (GET /greet/{name}), create (POST /items, JSON
     * body "item"), status (GET /status/{kind}: answers with the Caller method named kind; "later"
     * yields before it answers, "slow" sleeps 400 ms) and
     * context (GET /context: the attributes of the invocation context).
     */
    static ObjectValue shopService() {
        // With basePath /shop, the resources are reached as /shop/greet/..., /shop/items and so
        // on.
        return shopService(record("HttpServiceConfig", "basePath", s("/shop")));
    }

    /** The shop service with the given ServiceConfig; its module's version is 1.2.0. */
    static ObjectValue shopService(MapValue serviceConfig) {
        // Version 1.2.0 belongs to the service's own module and is kept apart from http's 1.0.0.
        BObjectType type = new BObjectType("ShopService", new BPackage("test", "shop", "1.2.0"), 1);
        BType[] withName = {___init.$type$Caller, ___init.$type$Request, BTypes.typeString};
        BType[] withBody = {___init.$type$Caller, ___init.$type$Request, BTypes.typeJSON};
        BType[] plain = {___init.$type$Caller, ___init.$type$Request};
        type.setAttachedFunctions(new AttachedFunction[]{resource(type, "greet", withName),
                resource(type, "create", withBody), resource(type, "status", withName), resource(type, "context", plain)});
        // Keyed by the service type's name for the service annotation, and by name.resource for
        // each resource.
        MapValue<BString, Object> data = map();
        data.put(s("ShopService"), annotations("ServiceConfig", serviceConfig));
        data.put(s("ShopService.greet"), resourceAnnotations("GET", "/greet/{name}", null, "name"));
        data.put(s("ShopService.create"), resourceAnnotations("POST", "/items", "item", null));
        data.put(s("ShopService.status"), resourceAnnotations("GET", "/status/{kind}", null, "kind"));
        data.put(s("ShopService.context"), resourceAnnotations("GET", "/context", null, null));
        AnnotationUtils.processAnnotations(data, type);
        return new ShopService(type);
    }

    /** A resource method of the service type with the parameter types. */
    static AttachedFunction resource(BObjectType type, String name, BType... params) {
        return new AttachedFunction(name, type, new BFunctionType(params, null, BTypes.typeAny), 0);
    }

    private static MapValue<BString, Object> resourceAnnotations(String method, String path, String body,
                                                                 String pathParam) {
        // Every resource allows exactly one method. body and consumes are added only when a JSON
        // body is named.
        MapValue config = record("HttpResourceConfig", "methods", new ArrayValueImpl(new String[]{method}),
                "path", s(path));
        MapValue<BString, Object> annotations = annotations("ResourceConfig", config);
        if (body != null) {
            config.put(s("body"), s(body));
            config.put(s("consumes"), new ArrayValueImpl(new String[]{"application/json"}));
        }
        if (pathParam != null) {
            MapValue<BString, Object> order = new MapValueImpl<>(new BMapType(BTypes.typeInt, false));
            // 2 is the path parameter's position among the resource's parameters, after the Caller
            // (0) and the Request (1).
            order.put(s(pathParam), 2L);
            annotations.put(s("ballerina/http:1.0.0:ParamOrderConfig"),
                    record("HttpParamOrderConfig", "pathParamOrder", order));
        }
        return annotations;
    }

    /** The annotation data of one http annotation (ServiceConfig, ResourceConfig, ...) with its value. */
    static MapValue<BString, Object> annotations(String name, MapValue value) {
        MapValue<BString, Object> annotations = map();
        annotations.put(s("ballerina/http:1.0.0:" + name), value);
        return annotations;
    }

    @SuppressWarnings("unchecked")
    static MapValue record(String name, Object... fields) {
        MapValue record = http().createRecordValue(name);
        // fields alternate name and value. An odd count makes fields[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            record.put(s((String) fields[i]), fields[i + 1]);
        }
        return record;
    }

    static MapValue<BString, Object> map() {
        return new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
    }

    /** The resources of the shop service; each answers through its Caller as a compiled resource does. */
    static final class ShopService extends AbstractObjectValue {
        /** How many times a resource has been called. */
        final java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();

        ShopService(BObjectType type) {
            super(type);
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // Arguments alternate value and flag, so the Caller is args[0], the Request args[2],
            // and the first resource parameter (path value or body) args[4].
            ObjectValue caller = (ObjectValue) args[0];
            // Counted before dispatch, so a call to an unknown resource is counted too.
            calls.incrementAndGet();
            switch (funcName) {
                case "greet":
                    return caller.call(strand, "ok", s("Hello, " + args[4]), true);
                case "create":
                    MapValue item = (MapValue) args[4];
                    // The item's id goes into the Location header, so id 3 gives /shop/items/3;
                    // the item is echoed back as the body.
                    return caller.call(strand, "created", s("/shop/items/" + item.get(s("id"))), true, item, true);
                case "status":
                    return status(strand, caller, args[4].toString());
                case "context":
                    MapValue attributes = (MapValue) ballerina.runtime._0_5_0.invocation_context
                            .getInvocationContext(strand).get(s("attributes"));
                    return caller.call(strand, "ok", s(attributes.get(s("SERVICE_NAME")) + " "
                            + attributes.get(s("RESOURCE_NAME")) + " " + attributes.get(s("REQUEST_METHOD"))), true);
                default:
                    // An unknown resource panics, whereas status "fail" returns its error as a
                    // value.
                    throw BallerinaErrors.createError("no resource " + funcName);
            }
        }

        private static Object status(Strand strand, ObjectValue caller, String kind) {
            if (kind.equals("redirect")) {
                return caller.call(strand, "redirect", HttpTesting.response(strand), true, 307L, true,
                        new ArrayValueImpl(new String[]{"http://127.0.0.1/elsewhere"}), true);
            }
            if (kind.equals("later")) {
                // Yields once, keeping a frame as compiled code does, and answers when resumed.
                if (strand.resumeIndex > 0) {
                    // Pops the frame pushed before yielding, so resumeIndex is back where it was
                    // on entry.
                    strand.frames[--strand.resumeIndex] = null;
                    return caller.call(strand, "ok", s("later"), true);
                }
                strand.yieldStrand();
                strand.frames[strand.resumeIndex++] = "later";
                return null;
            }
            if (kind.equals("slow")) {
                // Sleeps 400 ms through runtime:sleep, keeping a frame as compiled code does, and answers when resumed.
                if (strand.resumeIndex > 0) {
                    // On resume the frame is popped and sleep is entered again. The resource
                    // answers only once sleep returns without yielding.
                    strand.frames[--strand.resumeIndex] = null;
                }
                ballerina.runtime._0_5_0.runtime.sleep(strand, 400, true);
                if (strand.isYielded()) {
                    strand.frames[strand.resumeIndex++] = "slow";
                    return null;
                }
                return caller.call(strand, "ok", s("slow"), true);
            }
            if (kind.equals("fail")) {
                return BallerinaErrors.createError("boom");
            }
            if (kind.equals("created")) {
                return caller.call(strand, "created", s("/shop/new"), true, null, false);
            }
            // Any other kind names a Caller method, which gets the kind as its text: "ok" calls ok
            // with "ok".
            return caller.call(strand, kind, s(kind), true);
        }

        @Override
        public Object get(BString fieldName) {
            // The service has no fields, so any field read or write panics.
            throw BallerinaErrors.createError("no field " + fieldName);
        }

        @Override
        public void set(BString fieldName, Object value) {
            throw BallerinaErrors.createError("no field " + fieldName);
        }
    }

    /** A request filter that answers 403 itself and stops a request that has an X-Block header. */
    static ObjectValue blockingFilter() {
        BObjectType type = new BObjectType("BlockFilter", new BPackage("test", "shop", "1.0.0"), 1);
        type.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("filterRequest", type,
                new BFunctionType(new BType[0], null, BTypes.typeBoolean), 0)});
        return new AbstractObjectValue(type) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                ObjectValue caller = (ObjectValue) args[0];
                ObjectValue request = (ObjectValue) args[2];
                // args[2] is the Request, by the same value-and-flag pairing. true lets the
                // request go on to the resource.
                if (!(Boolean) request.call(strand, "hasHeader", s("X-Block"), true)) {
                    return true;
                }
                ObjectValue response = HttpTesting.response(strand);
                response.set(s("statusCode"), 403L);
                caller.call(strand, "respond", response, true);
                // false stops the request after the filter has answered 403 itself.
                return false;
            }

            @Override
            public Object get(BString fieldName) {
                // No fields: reads give nil and writes are dropped.
                return null;
            }

            @Override
            public void set(BString fieldName, Object value) {
            }
        };
    }

    /** A response filter that names the resource in an X-Resource header of each response. */
    static ObjectValue namingFilter() {
        BObjectType type = new BObjectType("NamingFilter", new BPackage("test", "shop", "1.0.0"), 1);
        type.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("filterResponse", type,
                new BFunctionType(new BType[0], null, BTypes.typeBoolean), 0)});
        return new AbstractObjectValue(type) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                // The response is args[0] and the filter context args[2], with flags in between.
                ObjectValue response = (ObjectValue) args[0];
                ObjectValue context = (ObjectValue) args[2];
                response.call(strand, "setHeader", s("X-Resource"), true, context.call(strand, "getResourceName"), true,
                        null, false);
                return true;
            }

            @Override
            public Object get(BString fieldName) {
                return null;
            }

            @Override
            public void set(BString fieldName, Object value) {
            }
        };
    }
}
