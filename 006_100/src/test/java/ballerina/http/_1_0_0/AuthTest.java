/*
 * Each server test starts a listener on a free loopback port with a hand-built echo service, makes
 * clients and auth objects on strands through run, and sends requests through serving.run, so the
 * listener's scheduler handles them. The echo resources append every call to seen, so a test can
 * check which resources ran and with which Authorization header, or that none ran when auth
 * refused the request. The handler-list test calls handleAuthRequest directly with fixed handlers
 * and a bare request, with no listener. Users and passwords come from launch settings set once for
 * the class, and every started listener is stopped gracefully after each test.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.s;
import static ballerina.http._1_0_0.ListenerTesting.annotations;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.launch.LaunchUtils;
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
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Outbound auth of the Client and inbound authentication and authorization of the Listener, both
 * the module's own, on a loopback port: the echo service answers with the Authorization header
 * it was sent.
 */
class AuthTest {
    /**
     * Starts the listener in start and runs the calls that need it: requests, response payloads,
     * cache calls and the graceful stop.
     */
    private final ListenerTesting.Serving serving = new ListenerTesting.Serving();
    /**
     * One entry per resource call, as "resource header", in call order; tests compare prefixes or
     * all of it, so entry positions matter.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * Stays null in tests that never call start, which is what lets stop skip them.
     */
    private ObjectValue listener;
    private String url;

    @BeforeAll
    static void init() {
        // The user settings below are read through the InboundBasicAuthProvider in these tests:
        // alice has password secret and scopes admin and read, bob has pass and read only, and
        // carol has no entry, so her requests fail authentication.
        HttpTesting.init();
        LaunchUtils.setConfig("b7a.users.alice.password", "secret");
        LaunchUtils.setConfig("b7a.users.alice.scopes", "admin, read");
        LaunchUtils.setConfig("b7a.users.bob.password", "pass");
        LaunchUtils.setConfig("b7a.users.bob.scopes", "read");
    }

    @AfterEach
    void stop() throws InterruptedException {
        // Only a listener started by start is stopped, and it is stopped on the same serving
        // scheduler that runs its requests.
        if (listener != null) {
            serving.run(strand -> listener.call(strand, "__gracefulStop"));
        }
    }

    /**
     * A null listenerAuth or serviceAuth leaves that level without auth; url is kept for the
     * clients built later.
     */
    private void start(MapValue listenerAuth, MapValue serviceAuth) throws Exception {
        int port = ListenerTesting.freePort();
        url = "http://127.0.0.1:" + port;
        MapValue config = ListenerTesting.config();
        config.put(s("auth"), listenerAuth);
        listener = serving.listen(port, config, echoService(serviceAuth));
    }

    @Test
    void clientSendsTheHandlersTokenAndSendsAgainOnceWhenInspectionGivesANewOne() throws Exception {
        start(null, null);
        ObjectValue basic = client(basicHandler("alice", "secret"));
        // BasicAuthHandler sends "Basic " and the base64 of "user:password", and the echo body is
        // that header as sent.
        assertEquals("Basic " + base64("alice:secret"), text(get(basic, "/echo/auth")));

        ObjectValue bearer = client(handler("BearerAuthHandler", new RenewingProvider()));
        ObjectValue renewed = get(bearer, "/echo/expiring");
        assertEquals(200L, renewed.get(s("statusCode")));
        assertEquals("Bearer new", text(renewed));
        // Entry 0 is the basic request above; the expiring resource first saw the old token,
        // answered 401, and then saw the renewed one.
        assertEquals(List.of("expiring Bearer old", "expiring Bearer new"), seen.subList(1, 3));
    }

    @Test
    void listenerAnswers401WithoutOrWithWrongCredentialsAndCallsTheResourceForAUser() throws Exception {
        start(listenerAuth(), null);
        // No header, a wrong password and an unknown user are each refused before the resource,
        // which the empty seen confirms.
        assertEquals(401L, get(client(null), "/echo/auth").get(s("statusCode")));
        assertEquals(401L, get(client(basicHandler("alice", "wrong")), "/echo/auth").get(s("statusCode")));
        assertEquals(401L, get(client(basicHandler("carol", "secret")), "/echo/auth").get(s("statusCode")));
        assertTrue(seen.isEmpty());
        ObjectValue answer = get(client(basicHandler("alice", "secret")), "/echo/auth");
        assertEquals(200L, answer.get(s("statusCode")));
        assertEquals(List.of("auth Basic " + base64("alice:secret")), seen);
    }

    @Test
    void resourceScopesGive403Or200AndTheDecisionComesFromTheCache() throws Exception {
        MapValue listenerAuth = listenerAuth();
        start(listenerAuth, null);
        ObjectValue bob = client(basicHandler("bob", "pass"));
        // Bob authenticates but has only read, while admin needs the admin scope, so he gets 403
        // rather than 401.
        assertEquals(403L, get(bob, "/echo/admin").get(s("statusCode")));
        assertEquals(200L, get(client(basicHandler("alice", "secret")), "/echo/admin").get(s("statusCode")));
        assertEquals(List.of("admin Basic " + base64("alice:secret")), seen);

        // The decisions are kept by service, method, resource, user and user scopes; moving bob's
        // to the positive cache lets his next request through.
        ObjectValue negative = (ObjectValue) listenerAuth.get(s("negativeAuthzCache"));
        ObjectValue positive = (ObjectValue) listenerAuth.get(s("positiveAuthzCache"));
        // Key of service, method, resource, user, then each scope followed by a comma, so bob's
        // single scope gives "read,".
        BString bobsKey = s("EchoService-GET-admin-bob-read,");
        assertEquals(true, serving.run(strand -> negative.call(strand, "hasKey", bobsKey, true)));
        assertEquals(true, serving.run(strand -> positive.call(strand, "hasKey",
                s("EchoService-GET-admin-alice-admin,read,"), true)));
        serving.run(strand -> negative.call(strand, "invalidate", bobsKey, true));
        // Stores true under bob's key in the positive cache; his scopes are unchanged, so the 200
        // below shows the decision is read from the cache.
        serving.run(strand -> positive.call(strand, "put", bobsKey, true, true, true, 0L, false));
        assertEquals(200L, get(bob, "/echo/admin").get(s("statusCode")));
    }

    @Test
    void resourceWithAuthenticationOffIsOpenWhileTheServiceNeedsCredentials() throws Exception {
        // Auth is set on the service only, so the listener has none and each resource inherits the
        // service's handlers unless its own auth switches them off.
        MapValue serviceAuth = record("ServiceAuth");
        serviceAuth.put(s("authHandlers"), handlers(handler("BasicAuthHandler", inboundProvider())));
        start(null, serviceAuth);
        ObjectValue anonymous = client(null);
        assertEquals(401L, get(anonymous, "/echo/auth").get(s("statusCode")));
        ObjectValue open = get(anonymous, "/echo/open");
        assertEquals(200L, open.get(s("statusCode")));
        // The open resource saw no Authorization header at all, which is why the echo says none.
        assertEquals("none", text(open));
        // The auth resource has no scopes, so any user the provider accepts, even bob with only
        // read, gets through.
        assertEquals(200L, get(client(basicHandler("bob", "pass")), "/echo/auth").get(s("statusCode")));
    }

    @Test
    void oneHandlerOfTheListMustAuthenticateAndOneOfEveryGroup() {
        // The arguments are canProcess, then what process returns: a boolean, or a BString that
        // becomes an error.
        ObjectValue yes = inboundHandler(true, true);
        ObjectValue no = inboundHandler(true, false);
        ObjectValue skipped = inboundHandler(false, true);
        ObjectValue failing = inboundHandler(true, s("bad token"));
        ObjectValue request = (ObjectValue) run(HttpTesting::request);
        // The skipped handler is never processed and no returns false, but yes then authenticates
        // the list.
        assertEquals(true, authenticate(handlers(skipped, no, yes), request));
        assertEquals(false, authenticate(handlers(skipped, no), request));
        // failing comes first and its error is returned as the result, with its message kept.
        Object error = authenticate(handlers(failing, skipped), request);
        assertEquals("bad token", ((ErrorValue) error).getErrorMessage().getValue());
        // Each group must have a handler that authenticates: the first group passes through yes
        // and the second through its only handler.
        assertEquals(true, authenticate(groups(handlers(no, yes), handlers(yes)), request));
        // The second group has only a refusing and a skipped handler, so the whole check is false
        // although the first group passes.
        assertEquals(false, authenticate(groups(handlers(yes), handlers(no, skipped)), request));
    }

    @Test
    void listenerPutsTheAuthFiltersAtTheirPositionAndWantsASecureSocket() {
        ObjectValue first = ListenerTesting.blockingFilter();
        ObjectValue second = ListenerTesting.blockingFilter();
        MapValue config = ListenerTesting.config(first, second);
        MapValue auth = listenerAuth();
        auth.put(s("position"), 1L);
        config.put(s("auth"), auth);
        // Listener init rewrites config's filters in place, which is why the array is read back
        // from config afterwards.
        run(strand -> new $value$Listener((BObjectType) ___init.$type$Listener).call(strand, "$init$", 0L, true,
                config, true));
        ArrayValue filters = (ArrayValue) config.get(s("filters"));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < filters.size(); i++) {
            names.add(((ObjectValue) filters.getRefValue(i)).getType().getName());
        }
        // With position 1 the two auth filters go after the first given filter; AttributeFilter
        // comes before all of them.
        assertEquals(List.of("AttributeFilter", "BlockFilter", "AuthnFilter", "AuthzFilter", "BlockFilter"), names);

        MapValue secured = ListenerTesting.config();
        secured.put(s("auth"), listenerAuth());
        ((MapValue) secured.get(s("auth"))).put(s("mandateSecureSocket"), true);
        // mandateSecureSocket with no secure socket in the config makes init panic, which reaches
        // the test as a thrown ErrorValue.
        ErrorValue panic = assertThrows(ErrorValue.class, () -> run(strand -> new $value$Listener(
                (BObjectType) ___init.$type$Listener).call(strand, "$init$", 0L, true, secured, true)));
        assertTrue(panic.getErrorMessage().getValue().startsWith("Secure sockets have not been configured"));
    }

    @Test
    void aTokenErrorIsAnAuthenticationErrorAndNothingIsSent() throws Exception {
        start(null, null);
        // Uses RenewingProvider's type so the handler finds generateToken and inspect, but every
        // call, token generation included, answers with the error.
        ObjectValue failing = handler("BearerAuthHandler", new TestObject(RenewingProvider.providerType()) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                return BallerinaErrors.createError("no token");
            }
        });
        Object error = serving.run(strand -> client(failing).call(strand, "get", s("/echo/auth"), true, null, false));
        assertTrue(TypeChecker.checkIsType(error, ___init.$type$AuthenticationError));
        // The provider's error is kept as the cause of the AuthenticationError, and the empty seen
        // shows no request reached the service.
        assertEquals("no token", ((ErrorValue) ((ErrorValue) error).getErrorCause()).getErrorMessage().getValue());
        assertTrue(seen.isEmpty());
    }

    // The objects are made on strands of their own, the requests on the listener's scheduler.

    /** A ListenerAuth with a BasicAuthHandler over the settings' users, without a secure socket. */
    private MapValue listenerAuth() {
        MapValue auth = (MapValue) run(strand -> record("ListenerAuth"));
        // Each call makes a new handler over a new inbound provider, so listeners do not share
        // handler objects.
        auth.put(s("authHandlers"), handlers(handler("BasicAuthHandler", inboundProvider())));
        auth.put(s("mandateSecureSocket"), false);
        return auth;
    }

    private ObjectValue inboundProvider() {
        return (ObjectValue) run(strand -> ValueCreator.getValueCreator("ballerina", "auth", "1.0.0")
                .createObjectValue("InboundBasicAuthProvider", strand.scheduler, strand, null, new Object[]{null, false}));
    }

    private ObjectValue basicHandler(String username, String password) {
        // The Credential record carries the username and password that the
        // OutboundBasicAuthProvider encodes into the header.
        MapValue credential = ValueCreator.getValueCreator("ballerina", "auth", "1.0.0").createRecordValue("Credential");
        credential.put(s("username"), s(username));
        credential.put(s("password"), s(password));
        ObjectValue provider = (ObjectValue) run(strand -> ValueCreator
                .getValueCreator("ballerina", "auth", "1.0.0").createObjectValue("OutboundBasicAuthProvider",
                        strand.scheduler, strand, null, new Object[]{credential, true}));
        return handler("BasicAuthHandler", provider);
    }

    private ObjectValue handler(String type, ObjectValue provider) {
        // Builds a handler of the named http type over the given provider; the same name serves
        // inbound and outbound handlers.
        return (ObjectValue) run(strand -> ListenerTesting.http().createObjectValue(type, strand.scheduler,
                strand, null, new Object[]{provider, true}));
    }

    private static ArrayValue handlers(ObjectValue... handlers) {
        // Handlers are appended in the given order, and order matters: the handler-list test shows
        // the first failing handler's error is the result.
        ArrayValue array = new ArrayValueImpl(new BArrayType(___init.$type$InboundAuthHandler), -1L,
                new ListInitialValueEntry[0]);
        for (ObjectValue handler : handlers) {
            array.append(handler);
        }
        return array;
    }

    /** An InboundAuthHandler that can process every request or none, with the given result. */
    private static ObjectValue inboundHandler(boolean canProcess, Object result) {
        // Both functions are declared so that the object answers to canProcess and process; their
        // parameter lists are left empty.
        BObjectType type = new BObjectType("FixedHandler", new BPackage("test", "echo", "1.0.0"), 1);
        type.setAttachedFunctions(new AttachedFunction[]{
            new AttachedFunction("canProcess", type, new BFunctionType(new BType[0], null, BTypes.typeAny), 0),
            new AttachedFunction("process", type, new BFunctionType(new BType[0], null, BTypes.typeAny), 0)});
        return new TestObject(type) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                // Example: inboundHandler(true, s("bad token")) answers canProcess with true and
                // process with an error whose message is "bad token".
                return funcName.equals("canProcess") ? canProcess
                        : result instanceof BString ? BallerinaErrors.createError(result.toString()) : result;
            }
        };
    }

    private static ArrayValue groups(ArrayValue... groups) {
        // An array of handler arrays; each inner array is one group, and each group must
        // authenticate for the whole to pass.
        ArrayValue array = new ArrayValueImpl(new BArrayType(new BArrayType(___init.$type$InboundAuthHandler)), -1L,
                new ListInitialValueEntry[0]);
        for (ArrayValue group : groups) {
            array.append(group);
        }
        return array;
    }

    private static Object authenticate(ArrayValue handlers, ObjectValue request) {
        // Returns true, false or an error from the handlers; the same call takes a plain list or
        // groups, as the handler-list test shows.
        return run(strand -> ballerina.http._1_0_0.auth.utils.handleAuthRequest(strand, handlers, true, request, true));
    }

    /** A Client for the listener, with an OutboundAuthConfig of the handler when one is given. */
    private ObjectValue client(ObjectValue handler) {
        MapValue config = (MapValue) run(strand -> record("ClientConfiguration"));
        // Without a handler the client sends requests with no Authorization header.
        if (handler != null) {
            MapValue auth = record("OutboundAuthConfig");
            auth.put(s("authHandler"), handler);
            config.put(s("auth"), auth);
        }
        return (ObjectValue) run(strand -> {
            ObjectValue client = new $value$Client((BObjectType) ___init.$type$Client);
            // $init$ returns nil on success, so any error from client setup fails the test here.
            assertNull(client.call(strand, "$init$", s(url), true, config, true));
            return client;
        });
    }

    private ObjectValue get(ObjectValue client, String path) throws InterruptedException {
        // The result is cast straight to a response, so an error value here fails the test with a
        // cast exception.
        return (ObjectValue) serving.run(strand -> client.call(strand, "get", s(path), true, null, false));
    }

    private String text(ObjectValue response) throws InterruptedException {
        return serving.run(strand -> response.call(strand, "getTextPayload")).toString();
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static MapValue record(String name) {
        return ListenerTesting.http().createRecordValue(name);
    }

    /**
     * The echo service at /echo: each resource answers with the Authorization header it got (or
     * "none"), except that expiring answers 401 to "Bearer old"; admin needs the scope admin and
     * open has authentication off.
     */
    private ObjectValue echoService(MapValue serviceAuth) {
        BObjectType type = new BObjectType("EchoService", new BPackage("test", "echo", "1.0.0"), 1);
        // Every resource takes a Caller and a Request, the parameters the listener supplies to a
        // resource.
        BType[] params = {___init.$type$Caller, ___init.$type$Request};
        String[] names = {"auth", "expiring", "admin", "open"};
        AttachedFunction[] resources = new AttachedFunction[names.length];
        MapValue<BString, Object> data = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        for (int i = 0; i < names.length; i++) {
            resources[i] = new AttachedFunction(names[i], type, new BFunctionType(params, null, BTypes.typeAny), 0);
            MapValue config = record("HttpResourceConfig");
            config.put(s("methods"), new ArrayValueImpl(new String[]{"GET"}));
            config.put(s("path"), s("/" + names[i]));
            MapValue resourceAuth = record("ResourceAuth");
            // Each resource gets a ResourceAuth, with scopes for admin and enabled false for the
            // others, but only admin and open have it attached, so auth and expiring follow the
            // service's auth.
            resourceAuth.put(names[i].equals("admin") ? s("scopes") : s("enabled"),
                    names[i].equals("admin") ? new ArrayValueImpl(new String[]{"admin"}) : (Object) false);
            if (names[i].equals("admin") || names[i].equals("open")) {
                config.put(s("auth"), resourceAuth);
            }
            // Annotations are keyed "EchoService.resource" for resources and "EchoService" for the
            // service, which is how processAnnotations finds them on the type.
            data.put(s("EchoService." + names[i]), annotations("ResourceConfig", config));
        }
        type.setAttachedFunctions(resources);
        MapValue serviceConfig = record("HttpServiceConfig");
        serviceConfig.put(s("basePath"), s("/echo"));
        if (serviceAuth != null) {
            serviceConfig.put(s("auth"), serviceAuth);
        }
        data.put(s("EchoService"), annotations("ServiceConfig", serviceConfig));
        AnnotationUtils.processAnnotations(data, type);
        return new TestObject(type) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                ObjectValue caller = (ObjectValue) args[0];
                // The request is at index 2 because the caller at index 0 is followed by its flag
                // value.
                ObjectValue request = (ObjectValue) args[2];
                String header = (Boolean) request.call(strand, "hasHeader", s("Authorization"), true)
                        ? request.call(strand, "getHeader", s("Authorization"), true).toString() : "none";
                // The call is recorded before answering, so a request refused with 401 by the
                // expiring resource still appears in seen.
                seen.add(funcName + " " + header);
                // The 401 for the old token is what makes the client's handler inspect the
                // response and send the request again.
                if (funcName.equals("expiring") && header.equals("Bearer old")) {
                    ObjectValue response = HttpTesting.response(strand);
                    response.set(s("statusCode"), 401L);
                    return caller.call(strand, "respond", response, true);
                }
                return caller.call(strand, "ok", s(header), true);
            }
        };
    }

    /** An OutboundAuthProvider whose token is "old" until a 401 is inspected, and then "new". */
    private static final class RenewingProvider extends TestObject {
        /**
         * One provider keeps its token across all requests, so after one renewal every later
         * request sends "new".
         */
        private String token = "old";

        RenewingProvider() {
            super(providerType());
        }

        private static BObjectType providerType() {
            BObjectType type = new BObjectType("RenewingProvider", new BPackage("test", "echo", "1.0.0"), 1);
            type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("generateToken", type, new BFunctionType(new BType[0], null, BTypes.typeAny), 0),
                new AttachedFunction("inspect", type, new BFunctionType(new BType[0], null, BTypes.typeAny), 0)});
            return type;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // The comparison starts from Long.valueOf(401), so a missing or non-Long status code
            // simply fails to match instead of throwing.
            if (funcName.equals("inspect") && Long.valueOf(401).equals(((MapValue) args[0]).get(s("STATUS_CODE")))) {
                token = "new";
                return s(token);
            }
            // inspect answers nil for any other status, which leaves the token unchanged and sends
            // nothing again; generateToken returns the current token.
            return funcName.equals("inspect") ? null : s(token);
        }
    }

    /** An object of a test type without fields. */
    private abstract static class TestObject extends AbstractObjectValue {
        /**
         * No fields are kept: get always returns null and set drops its value, so all behaviour
         * lies in each subclass's call.
         */
        TestObject(BObjectType type) {
            super(type);
        }

        @Override
        public Object get(BString fieldName) {
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }
}
