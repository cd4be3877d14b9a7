/*
 * Runs one end-to-end check against a stub authorization server. A Listener guards a hand-built
 * hello service with a bearer handler that introspects tokens at the stub. Three Clients then call
 * GET /hello/greet: one with the right client secret, one with a wrong secret, and one with a
 * token the stub never issued. Objects are built on strands through OnStrand.run, while listener
 * work and client requests go through Serving, which shares one scheduler thread. The runtime and
 * oauth2 modules must be initialised before any of these objects are created.
 */
package ballerina.oauth2._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.util.Map;
import java.util.function.Function;
import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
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
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.Test;
import stubs.OAuth2Server;

/** A Client with an OAuth2 bearer handler calls a Listener whose bearer handler introspects the token. */
class OAuth2HttpTest {

    /**
     * Every record key and every string value in this test passes through this conversion to
     * BString.
     */
    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    static ValueCreator http() {
        return ValueCreator.getValueCreator("ballerina", "http", "1.0.0");
    }

    /**
     * Fields alternate name then value, so an odd count throws at fields[i + 1]. String values
     * become BStrings and any other value is stored as given; for example, ("basePath", "/hello")
     * stores the key basePath with the BString /hello.
     */
    static MapValue record(ValueCreator module, String name, Object... fields) {
        MapValue value = module.createRecordValue(name);
        for (int i = 0; i < fields.length; i += 2) {
            value.put(s((String) fields[i]), fields[i + 1] instanceof String ? s((String) fields[i + 1]) : fields[i + 1]);
        }
        return value;
    }

    static ObjectValue create(ValueCreator module, String name, Object argument) {
        // The argument is followed by true, the same value-then-true pattern the $init$ calls
        // below use.
        return (ObjectValue) run(st -> module.createObjectValue(name, st.scheduler, st, null,
                new Object[]{argument, true}));
    }

    /** Runs calls on an immortal scheduler's thread, as the listener's requests run. */
    static final class Serving {
        /**
         * Each Serving owns one scheduler, so all of its run calls share it and the single thread
         * started below.
         */
        final Scheduler scheduler = new Scheduler(true);
        Thread thread;

        Object run(Function<Strand, Object> call) throws InterruptedException {
            // The lambda casts args[0] to the running Strand, so the one-slot array is left for
            // the scheduler to fill.
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(args -> call.apply((Strand) args[0]), null, null, false), null,
                    BTypes.typeAny, "test", null);
            // The thread starts on the first run, after that first function is already queued;
            // later runs reuse the running scheduler.
            if (thread == null) {
                thread = new Thread(scheduler::start);
                thread.start();
            }
            // This polls every 2 ms for up to 30 seconds. A timeout leaves isDone false, so the
            // assertion below fails with the message "null".
            long deadline = System.currentTimeMillis() + 30_000;
            while (!future.isDone && System.currentTimeMillis() < deadline) {
                Thread.sleep(2);
            }
            assertTrue(future.isDone && future.panic == null, String.valueOf(future.panic));
            return future.result;
        }
    }

    /** The hello service at /hello with one resource, GET /hello/greet, answering "hello". */
    static ObjectValue helloService() {
        // greet takes a Caller and a Request and returns any; the flag value passed to BObjectType
        // is used as it stands.
        BObjectType type = new BObjectType("HelloService", new BPackage("test", "hello", "1.0.0"), 1);
        BType[] params = {ballerina.http._1_0_0.___init.$type$Caller, ballerina.http._1_0_0.___init.$type$Request};
        type.setAttachedFunctions(new AttachedFunction[]{
            new AttachedFunction("greet", type, new BFunctionType(params, null, BTypes.typeAny), 0)});
        MapValue<BString, Object> data = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        // The annotations are keyed by the type name for the service and by "HelloService.greet"
        // for the resource. processAnnotations attaches them to the type, which yields the route
        // /hello plus /greet for GET.
        data.put(s("HelloService"), annotation("ServiceConfig", record(http(), "HttpServiceConfig", "basePath",
                "/hello")));
        data.put(s("HelloService.greet"), annotation("ResourceConfig", record(http(), "HttpResourceConfig",
                "methods", new ArrayValueImpl(new String[]{"GET"}), "path", "/greet")));
        AnnotationUtils.processAnnotations(data, type);
        // Whatever funcName is passed, call invokes "ok" on the first argument, the Caller, with
        // the BString hello. get returns null for every field, and set ignores what it is given.
        return new AbstractObjectValue(type) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                return ((ObjectValue) args[0]).call(strand, "ok", s("hello"), true);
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

    static MapValue<BString, Object> annotation(String name, MapValue value) {
        // For example, the name ServiceConfig becomes the key
        // "ballerina/http:1.0.0:ServiceConfig".
        MapValue<BString, Object> annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        annotations.put(s("ballerina/http:1.0.0:" + name), value);
        return annotations;
    }

    /** A Client of the url whose BearerAuthHandler's OutboundOAuth2Provider has the client secret. */
    static ObjectValue client(String url, MapValue providerConfig) {
        // The provider is wrapped in a BearerAuthHandler, which goes into
        // OutboundAuthConfig.authHandler, which in turn goes into ClientConfiguration.auth.
        ObjectValue provider = create(new ___init(), "OutboundOAuth2Provider", providerConfig);
        MapValue config = (MapValue) run(st -> record(http(), "ClientConfiguration", "auth",
                record(http(), "OutboundAuthConfig", "authHandler", create(http(), "BearerAuthHandler", provider))));
        return (ObjectValue) run(st -> {
            ObjectValue client = new ballerina.http._1_0_0.$value$Client(
                    (BObjectType) ballerina.http._1_0_0.___init.$type$Client);
            // $init$ returns null on success, so any error it returns fails the test here.
            assertNull(client.call(st, "$init$", s(url), true, config, true));
            return client;
        });
    }

    @Test
    void aClientWithAnOAuth2TokenReachesTheResourceAndOneWithABadSecretDoesNot() throws Exception {
        // The runtime module is initialised before oauth2; both inits must return null.
        assertNull(run(ballerina.runtime._0_5_0.___init::$moduleInit));
        assertNull(run(___init::$moduleInit));
        // The pairing of app with s3cret is the credential the good client succeeds with and the
        // bad one fails with. Closing the server in try-with-resources happens only after the
        // finally block has stopped the listener.
        try (OAuth2Server server = new OAuth2Server(0, Map.of("app", "s3cret"), Map.of(), 60)) {
            ObjectValue inbound = create(new ___init(), "InboundOAuth2Provider", record(new ___init(),
                    "IntrospectionServerConfig", "url", server.url() + "/introspect"));
            // The typed array starts empty and is filled by append.
            ArrayValue handlers = new ArrayValueImpl(new BArrayType(ballerina.http._1_0_0.___init.$type$InboundAuthHandler),
                    -1L, new ListInitialValueEntry[0]);
            handlers.append(create(http(), "BearerAuthHandler", inbound));
            MapValue listenerConfig = record(http(), "ListenerConfiguration", "host", "127.0.0.1", "auth",
                    record(http(), "ListenerAuth", "authHandlers", handlers, "mandateSecureSocket", false));
            int port;
            // Binding port 0 lets the OS choose a free port. The socket is closed before the
            // listener binds that same port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Serving serving = new Serving();
            // Init, attach and start run in that order on the serving thread, so the service is
            // attached before the listener starts.
            ObjectValue listener = (ObjectValue) serving.run(st -> {
                ObjectValue created = new ballerina.http._1_0_0.$value$Listener(
                        (BObjectType) ballerina.http._1_0_0.___init.$type$Listener);
                created.call(st, "$init$", (long) port, true, listenerConfig, true);
                created.call(st, "__attach", helloService(), true, null, false);
                created.call(st, "__start");
                return created;
            });
            try {
                String url = "http://127.0.0.1:" + port;
                ObjectValue good = client(url, record(new ___init(), "ClientCredentialsGrantConfig", "tokenUrl",
                        server.url() + "/token", "clientId", "app", "clientSecret", "s3cret"));
                // The good client first obtains a token from /token. The listener then introspects
                // that token once, which is the count checked below.
                ObjectValue response = (ObjectValue) serving.run(st -> good.call(st, "get", s("/hello/greet"), true,
                        null, false));
                assertEquals(200L, response.get(s("statusCode")));
                assertEquals(1, server.introspections.get());
                // The token endpoint refuses a bad secret, so no request is sent.
                ObjectValue badSecret = client(url, record(new ___init(), "ClientCredentialsGrantConfig", "tokenUrl",
                        server.url() + "/token", "clientId", "app", "clientSecret", "bad"));
                // Serving.run asserts there was no panic, so the refusal must come back as an
                // error value rather than a panic.
                Object refused = serving.run(st -> badSecret.call(st, "get", s("/hello/greet"), true, null, false));
                assertTrue(TypeChecker.checkIsType(refused, BTypes.typeError), String.valueOf(refused));
                // A token the authorization server did not issue is refused by the listener.
                ObjectValue forged = client(url, record(new ___init(), "DirectTokenConfig", "accessToken", "forged",
                        "retryRequest", false));
                ObjectValue unauthorized = (ObjectValue) serving.run(st -> forged.call(st, "get", s("/hello/greet"),
                        true, null, false));
                assertEquals(401L, unauthorized.get(s("statusCode")));
            } finally {
                // This is in finally so the listener stops even after a failed assertion; it runs
                // on the same scheduler as the listener.
                serving.run(st -> listener.call(st, "__gracefulStop"));
            }
        }
    }
}
