/*
 * Runs WebSocket clients against WebSocket services of a module Listener on loopback ports.
 * Services are WsService objects with a type whose attached functions match the WebSocket
 * resources. The Listener calls each resource with alternating value and flag arguments; every
 * call is recorded as "name:value:value" in a queue that the test reads with next(). listen starts
 * a Listener on the shared Serving and remembers it so that stop ends it after each test. Client
 * calls go through serving.run on a strand. The cases cover echo, ping/pong, close, fragments,
 * idle timeout, upgrade accept and cancel, maxFrameSize, TLS, handshake cookies and compression,
 * handshake timeout, and failover and retry reconnects.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.s;
import static ballerina.http._1_0_0.ListenerTesting.annotations;
import static ballerina.http._1_0_0.ListenerTesting.map;
import static ballerina.http._1_0_0.ListenerTesting.resource;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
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
import org.junit.jupiter.api.io.TempDir;

/**
 * WebSocket over loopback: a client against a WebSocket service of a Listener, an upgrade that an
 * HTTP resource accepts or cancels, maxFrameSize, the failover client and the retry config.
 */
class WebSocketTest {
    /**
     * Instance fields, so each test method starts with its own Serving and an empty listeners
     * list.
     */
    private final ListenerTesting.Serving serving = new ListenerTesting.Serving();
    private final List<ObjectValue> listeners = new ArrayList<>();
    private int port;

    @BeforeAll
    static void init() {
        HttpTesting.init();
    }

    /**
     * Stops every listener still in the list. The retry test removes the one it stopped itself, so
     * it is not stopped twice.
     */
    @AfterEach
    void stop() throws InterruptedException {
        for (ObjectValue listener : listeners) {
            serving.run(strand -> listener.call(strand, "__gracefulStop"));
        }
    }

    /**
     * A service as compiled code makes it: each of its resources puts "name:arguments" in events;
     * an echoing one sends text and binary frames back through its WebSocketCaller.
     */
    static final class WsService extends AbstractObjectValue {
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        private final boolean echo;

        WsService(BObjectType type, boolean echo) {
            super(type);
            this.echo = echo;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // Arguments come as value, flag pairs. Values sit at even indices, and args[0] is the
            // caller endpoint. For example, onText(caller, true, "hello", true, true, true) is
            // recorded as "onText:hello:true".
            ObjectValue endpoint = (ObjectValue) args[0];
            StringBuilder event = new StringBuilder(funcName);
            for (int i = 2; i < args.length; i += 2) {
                // Byte arrays print like [1, 2, 3], errors as their type name, and everything else
                // as its string value.
                event.append(':').append(args[i] instanceof ArrayValue
                        ? Arrays.toString(((ArrayValue) args[i]).getBytes()) : args[i] instanceof ErrorValue
                        ? ((ErrorValue) args[i]).getType().getName() : StringUtils.getStringValue(args[i]));
            }
            if (strand.resumeIndex == 0) {
                // A resumed call (after its push yielded) has been recorded already.
                events.add(event.toString());
            }
            // Only an echoing service sends the frame back, and its push result becomes the
            // resource's result. A push that yields makes the call run again, which the
            // resumeIndex check above allows for.
            if (echo && funcName.equals("onText")) {
                return endpoint.call(strand, "pushText", args[2], true, true, false);
            } else if (echo && funcName.equals("onBinary")) {
                return endpoint.call(strand, "pushBinary", args[2], true, true, false);
            }
            return null;
        }

        /**
         * Waits up to 10 s and gives null on timeout. A missing event then fails the assertion
         * instead of hanging the test.
         */
        String next() throws InterruptedException {
            return events.poll(10, TimeUnit.SECONDS);
        }

        /**
         * The service has no fields: reads give null and writes are ignored.
         */
        @Override
        public Object get(BString fieldName) {
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }

    /** A service with onText, onBinary, onPong, onClose and onError, and the extra resources named. */
    private static WsService wsService(String name, boolean echo, MapValue config, String... extra) {
        // Each resource takes the WebSocketCaller first. Extra resources named by the caller take
        // caller and byte[].
        BObjectType type = new BObjectType(name, new BPackage("test", "chat", "1.0.0"), 1);
        BType caller = ___init.$type$WebSocketCaller;
        BType bytes = new org.belmezo.jvm.types.BArrayType(BTypes.typeByte);
        List<AttachedFunction> resources = new ArrayList<>(List.of(
                resource(type, "onText", caller, BTypes.typeString, BTypes.typeBoolean),
                resource(type, "onBinary", caller, bytes, BTypes.typeBoolean),
                resource(type, "onPong", caller, bytes),
                resource(type, "onClose", caller, BTypes.typeInt, BTypes.typeString),
                resource(type, "onError", caller, BTypes.typeError)));
        for (String resource : extra) {
            resources.add(resource(type, resource, caller, bytes));
        }
        type.setAttachedFunctions(resources.toArray(new AttachedFunction[0]));
        // Without a config the service has no WebSocketServiceConfig annotation. Such services
        // serve only as a client's callbackService.
        if (config != null) {
            MapValue<BString, Object> data = map();
            data.put(s(name), annotations("WebSocketServiceConfig", config));
            AnnotationUtils.processAnnotations(data, type);
        }
        return new WsService(type, echo);
    }

    /** A Listener with the services on the port (a free one when 0). */
    private ObjectValue listen(int onPort, ObjectValue... services) throws Exception {
        // 0 picks a free port. A given port is reused, as when a listener is restarted on the old
        // port. The port field is updated either way.
        port = onPort == 0 ? ListenerTesting.freePort() : onPort;
        ObjectValue listener = serving.listen(port, ListenerTesting.config(), services);
        listeners.add(listener);
        return listener;
    }

    /**
     * Runs $init$ with the value and flag pairs as given. nil means the connection is up;
     * otherwise an ErrorValue is returned.
     */
    private Object connect(ObjectValue client, Object... args) throws InterruptedException {
        return serving.run(strand -> client.call(strand, "$init$", args));
    }

    /**
     * The object is not connected until connect runs its $init$.
     */
    private ObjectValue client() {
        return new $value$WebSocketClient((BObjectType) ___init.$type$WebSocketClient);
    }

    private Object call(ObjectValue object, String method, Object... args) throws InterruptedException {
        return serving.run(strand -> object.call(strand, method, args));
    }

    /**
     * A service config that sets only the path under which the listener serves the service.
     */
    private static MapValue echoConfig(String path) {
        return ListenerTesting.record("WSServiceConfig", "path", s(path));
    }

    @Test
    void framesAreEchoedPingGetsPongAndCloseEndsBothSides() throws Exception {
        // Echo sends each frame back; Callback receives, on the client side, what the server
        // sends.
        WsService echo = wsService("Echo", true, echoConfig("/echo"));
        listen(0, echo);
        WsService callback = wsService("Callback", false, null);
        ObjectValue client = client();
        assertNull(connect(client, s("ws://127.0.0.1:" + port + "/echo"), true,
                ListenerTesting.record("WebSocketClientConfiguration", "callbackService", callback), true));
        assertEquals(true, call(client, "isOpen"));

        // (hello, true) gives the text. (true, false) leaves the final-frame argument out, and the
        // recorded event still shows final true.
        assertNull(call(client, "pushText", s("hello"), true, true, false));
        assertEquals("onText:hello:true", echo.next());
        assertEquals("onText:hello:true", callback.next());
        // Echo's own onBinary event is read later. Each service has its own queue, so order only
        // matters within one queue.
        assertNull(call(client, "pushBinary", new ArrayValueImpl(new byte[]{1, 2, 3}), true, true, false));
        assertEquals("onBinary:[1, 2, 3]:true", callback.next());
        // Echo has no onPing resource, and the pong the callback gets carries the ping's payload
        // [7].
        assertNull(call(client, "ping", new ArrayValueImpl(new byte[]{7}), true));
        assertEquals("onPong:[7]", callback.next());

        // Close with status 1000 and reason "bye". Both the client's callback and the server's
        // service get onClose with them.
        assertNull(call(client, "close", 1000L, true, s("bye"), true, 5L, true));
        assertEquals("onClose:1000:bye", callback.next());
        assertEquals("onBinary:[1, 2, 3]:true", echo.next());
        assertEquals("onClose:1000:bye", echo.next());
        assertEquals(false, call(client, "isOpen"));
        // After close, a push gives back a WsConnectionError value rather than throwing.
        ErrorValue closed = (ErrorValue) call(client, "pushText", s("late"), true, true, false);
        assertSame(___init.$type$WsConnectionError, closed.getType());
    }

    /** A message pushed in pieces reaches the service in its pieces, text and binary alike. */
    @Test
    void aFragmentedMessageArrivesInItsPieces() throws Exception {
        // No callback service: only the server's events are checked.
        WsService pieces = wsService("Pieces", false, echoConfig("/pieces"));
        listen(0, pieces);
        ObjectValue client = client();
        assertNull(connect(client, s("ws://127.0.0.1:" + port + "/pieces"), true,
                ListenerTesting.record("WebSocketClientConfiguration"), true));
        // (false, true) passes final false, so each call sends one fragment. The second call of
        // each pair ends the message.
        assertNull(call(client, "pushText", s("part1"), true, false, true));
        assertNull(call(client, "pushText", s("part2"), true, true, true));
        assertNull(call(client, "pushBinary", new ArrayValueImpl(new byte[]{1}), true, false, true));
        assertNull(call(client, "pushBinary", new ArrayValueImpl(new byte[]{2}), true, true, true));
        // Compared as a set, so the check does not depend on the order in which the four events
        // are queued.
        assertEquals(java.util.Set.of("onText:part1:false", "onText:part2:true", "onBinary:[1]:false",
                "onBinary:[2]:true"),
                new java.util.HashSet<>(Arrays.asList(pieces.next(), pieces.next(), pieces.next(), pieces.next())));
        assertNull(call(client, "close", 1000L, true, s("done"), true, 5L, true));
    }

    /** A service's onPing takes the pings (no pong is sent for it), its onIdleTimeout a quiet connection. */
    @Test
    void pingAndIdleTimeoutReachTheirResources() throws Exception {
        // idleTimeoutInSeconds 1, with extra onPing and onIdleTimeout resources on the server
        // side.
        WsService quiet = wsService("Quiet", false, ListenerTesting.record("WSServiceConfig", "path", s("/quiet"),
                "idleTimeoutInSeconds", 1L), "onPing", "onIdleTimeout");
        listen(0, quiet);
        WsService callback = wsService("Callback", false, null);
        ObjectValue client = client();
        assertNull(connect(client, s("ws://127.0.0.1:" + port + "/quiet"), true,
                ListenerTesting.record("WebSocketClientConfiguration", "callbackService", callback), true));
        assertNull(call(client, "ping", new ArrayValueImpl(new byte[]{5}), true));
        // On a slow machine the connection may go idle before the ping is sent.
        assertEquals(java.util.Set.of("onPing:[5]", "onIdleTimeout"),
                new java.util.HashSet<>(Arrays.asList(quiet.next(), quiet.next())));
        // A poll with no wait checks only that, at this moment, the callback has no onPong queued.
        assertNull(callback.events.poll());
        assertNull(call(client, "close", 1000L, true, s("done"), true, 5L, true));
    }

    /**
     * The HTTP resource at the upgrade path answers the upgrade: refused (with an X-Refuse header)
     * by cancelWebSocketUpgrade(400, ...), else accepted with an X-Welcome header, which the client's
     * handshake response shows, and the connection goes to the upgradeService. A text frame over the
     * upgradeService's maxFrameSize is a WsPayloadTooBigError
     * there and closes the connection with 1009.
     */
    @Test
    void upgradeIsCancelledOrAcceptedAndBigFramesAreRefused() throws Exception {
        // Upgrades arrive through the Chat service, so this config sets only maxFrameSize 8, with
        // echo on.
        WsService upgraded = wsService("Small", true, ListenerTesting.record("WSServiceConfig", "maxFrameSize", 8L));
        // The upgrade headers recorded in the new list are not checked in this test.
        listen(0, upgradingService(upgraded, new ArrayList<>()));
        String url = "ws://127.0.0.1:" + port + "/chat/ws";

        // customHeaders puts X-Refuse on the upgrade request, and the upgrader answers it with
        // cancelWebSocketUpgrade(400).
        MapValue<BString, Object> headers = new MapValueImpl<>(new BMapType(BTypes.typeString, false));
        headers.put(s("X-Refuse"), s("yes"));
        Object refused = connect(client(), s(url), true,
                ListenerTesting.record("WebSocketClientConfiguration", "customHeaders", headers), true);
        assertSame(___init.$type$WsInvalidHandshakeError, ((ErrorValue) refused).getType());
        assertTrue(((ErrorValue) refused).getErrorMessage().getValue().contains("400"), refused.toString());

        WsService callback = wsService("Callback", false, null);
        ObjectValue client = client();
        assertNull(connect(client, s(url), true,
                ListenerTesting.record("WebSocketClientConfiguration", "callbackService", callback), true));
        // getHttpResponse is the handshake response. X-Welcome comes from the headers passed to
        // acceptWebSocketUpgrade.
        ObjectValue handshake = (ObjectValue) call(client, "getHttpResponse");
        assertEquals(s("yes"), call(handshake, "getHeader", s("X-Welcome"), true, null, false));
        assertEquals(s("websocket"), call(handshake, "getHeader", s("Upgrade"), true, null, false));
        // "short" is 5 bytes, within maxFrameSize 8, so it is echoed. The 20-byte text that
        // follows is over the limit.
        assertNull(call(client, "pushText", s("short"), true, true, false));
        assertEquals("onText:short:true", callback.next());
        assertNull(call(client, "pushText", s("far over eight bytes"), true, true, false));
        assertEquals("onText:short:true", upgraded.next());
        assertEquals("onError:WsPayloadTooBigError", upgraded.next());
        // The regex drops whatever reason follows the last colon, so "onClose:1009:anything"
        // becomes "onClose:1009:" and only the code is compared.
        assertEquals("onClose:1009:", callback.next().replaceAll(":[^:]*$", ":"));
    }

    /**
     * The chat service: its resource at /chat/ws answers WebSocket upgrades for the upgradeService;
     * it puts the "cookie|sec-websocket-extensions" headers of each upgrade request in seen.
     */
    private static ObjectValue upgradingService(WsService upgradeService, List<String> seen) {
        // A Chat service with one HTTP resource, upgrader(caller, request), under basePath /chat.
        // Its upgradePath /ws makes the upgrade URL /chat/ws.
        BObjectType type = new BObjectType("Chat", new BPackage("test", "chat", "1.0.0"), 1);
        type.setAttachedFunctions(new AttachedFunction[]{resource(type, "upgrader", ___init.$type$Caller,
                ___init.$type$Request)});
        MapValue<BString, Object> data = map();
        data.put(s("Chat"), annotations("ServiceConfig", ListenerTesting.record("HttpServiceConfig", "basePath", s("/chat"))));
        data.put(s("Chat.upgrader"), annotations("ResourceConfig", ListenerTesting.record("HttpResourceConfig",
                "webSocketUpgrade", ListenerTesting.record("WebSocketUpgradeConfig", "upgradePath", s("/ws"),
                        "upgradeService", upgradeService))));
        AnnotationUtils.processAnnotations(data, type);
        return new AbstractObjectValue(type) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                ObjectValue caller = (ObjectValue) args[0];
                ObjectValue request = (ObjectValue) args[2];
                // A missing header is recorded as "", so a request with neither header gives "|".
                seen.add(header(strand, request, "cookie") + "|" + header(strand, request, "sec-websocket-extensions"));
                if ((Boolean) request.call(strand, "hasHeader", s("X-Refuse"), true)) {
                    return caller.call(strand, "cancelWebSocketUpgrade", 400L, true, s("refused"), true);
                }
                MapValue<BString, Object> headers = map();
                headers.put(s("X-Welcome"), s("yes"));
                Object accepted = caller.call(strand, "acceptWebSocketUpgrade", headers, true);
                // acceptWebSocketUpgrade gives nil on success. An error is passed on as the
                // resource's result.
                return accepted instanceof ErrorValue ? accepted : null;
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

    /**
     * Over TLS with a keytool-made key, a Client (https) and a WebSocketClient (wss) reach the
     * listener by the trustStore of their secureSocket (with disable, by trusting every certificate),
     * and show the key of their keyStore to a listener that asks for it.
     */
    @Test
    void httpsAndWssTrustTheSecureSocketsTrustStore(@TempDir Path dir) throws Exception {
        // The trust store uses the key store's own file and password, so the listener's
        // certificate is trusted by clients that use it.
        MapValue keyStore = ListenerTesting.keyStore(dir);
        MapValue trustStore = ValueCreator.getValueCreator("ballerina", "crypto", "1.0.0")
                .createRecordValue("TrustStore");
        trustStore.put(s("path"), keyStore.get(s("path")));
        trustStore.put(s("password"), keyStore.get(s("password")));
        MapValue config = ListenerTesting.config();
        // sslVerifyClient "require" makes the listener ask for a client certificate, so every
        // client config below carries the keyStore. Only TLSv1.3 is enabled.
        config.put(s("secureSocket"), ListenerTesting.record("ListenerSecureSocket", "keyStore", keyStore,
                "trustStore", trustStore, "sslVerifyClient", s("require"), "protocol",
                ListenerTesting.record("Protocols", "versions", new ArrayValueImpl(new String[]{"TLSv1.3"}))));
        port = ListenerTesting.freePort();
        WsService echo = wsService("Echo", true, echoConfig("/echo"));
        // One port serves both the HTTP shop service and the WebSocket echo service.
        listeners.add(serving.listen(port, config, ListenerTesting.shopService(), echo));
        // Two ways to trust the server: its certificate in the trustStore, or disable set to true.
        // Both present the keyStore.
        for (MapValue secureSocket : new MapValue[]{ListenerTesting.record("ClientSecureSocket", "trustStore",
                trustStore, "keyStore", keyStore), ListenerTesting.record("ClientSecureSocket", "disable", true,
                "keyStore", keyStore)}) {
            MapValue clientConfig = HttpClientTest.config();
            clientConfig.put(s("secureSocket"), secureSocket);
            ObjectValue https = HttpClientTest.client("https://127.0.0.1:" + port, clientConfig);
            ObjectValue response = (ObjectValue) call(https, "get", s("/shop/greet/tls"), true, null, false);
            assertEquals(s("Hello, tls"), call(response, "getTextPayload"));
        }
        // a client whose protocol is TLSv1.2 by name does not reach a listener of TLSv1.3 only
        MapValue tls12 = HttpClientTest.config();
        tls12.put(s("secureSocket"), ListenerTesting.record("ClientSecureSocket", "trustStore", trustStore,
                "keyStore", keyStore, "protocol", ListenerTesting.record("Protocols", "name", s("TLSv1.2"))));
        // Naming TLSv1.2 as the protocol does not reach the TLSv1.3-only listener, and the get
        // gives back an ErrorValue.
        assertInstanceOf(ErrorValue.class, call(HttpClientTest.client("https://127.0.0.1:" + port, tls12), "get",
                s("/shop/greet/tls"), true, null, false));
        WsService callback = wsService("Callback", false, null);
        ObjectValue client = client();
        // Same trust and key settings over wss to the echo service on the same port.
        assertNull(connect(client, s("wss://127.0.0.1:" + port + "/echo"), true, ListenerTesting.record(
                "WebSocketClientConfiguration", "callbackService", callback, "secureSocket",
                ListenerTesting.record("ClientSecureSocket", "trustStore", trustStore, "keyStore", keyStore)), true));
        assertNull(call(client, "pushText", s("sealed"), true, true, false));
        assertEquals("onText:sealed:true", callback.next());
        assertNull(call(client, "close", 1000L, true, s("done"), true, 5L, true));
    }

    /**
     * The handshake carries the cookies and offers permessage-deflate unless webSocketCompressionEnabled
     * is false; the listener takes up the offer and the messages go compressed.
     */
    @Test
    void theHandshakeSendsCookiesAndOffersCompression() throws Exception {
        // Written by the upgrade resource and by the test itself, so it is a thread-safe list.
        List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
        listen(0, upgradingService(wsService("Plain", true, null), seen));
        String url = "ws://127.0.0.1:" + port + "/chat/ws";
        // A Cookie[] of open length, filled on a strand with two cookies made by
        // CookieTest.cookie.
        ArrayValue cookies = new ArrayValueImpl(new BArrayType(___init.$type$Cookie, -1, false), 0L,
                new ListInitialValueEntry[0]);
        serving.run(strand -> {
            cookies.append(CookieTest.cookie(strand, "sid", "42", null));
            cookies.append(CookieTest.cookie(strand, "lang", "en", null));
            return null;
        });
        WsService callback = wsService("Callback", false, null);
        // First config: cookies, with compression left at its default. Second: no cookies and
        // compression turned off. Both share one callback.
        for (MapValue config : new MapValue[]{ListenerTesting.record("WebSocketClientConfiguration", "cookies",
                cookies, "callbackService", callback), ListenerTesting.record("WebSocketClientConfiguration",
                "webSocketCompressionEnabled", false, "callbackService", callback)}) {
            ObjectValue client = client();
            assertNull(connect(client, s(url), true, config, true));
            ObjectValue handshake = (ObjectValue) call(client, "getHttpResponse");
            // Each round adds the upgrader's "cookie|extensions" line and then whether the
            // handshake response has Sec-WebSocket-Extensions. Round one adds "sid=42;
            // lang=en|permessage-deflate" and "true"; round two adds "|" and "false".
            seen.add(String.valueOf(call(handshake, "hasHeader", s("Sec-WebSocket-Extensions"), true, null, false)));
            assertNull(call(client, "pushText", s("squeezed squeezed squeezed"), true, true, false));
            assertEquals("onText:squeezed squeezed squeezed:true", callback.next());
            assertNull(call(client, "close", 1000L, true, s("done"), true, 5L, true));
            // onClose is read here so that the callback's queue is empty before the second round
            // reuses it.
            assertEquals("onClose:1000:done", callback.next());
        }
        assertEquals(List.of("sid=42; lang=en|permessage-deflate", "true", "|", "false"), seen);
    }

    /** A server that takes the connection but never answers the upgrade fails the handshake in its time. */
    @Test
    void aHandshakeThatIsNeverAnsweredTimesOut() throws Exception {
        // The socket is bound with backlog 1 and never accepted or read from. The client's
        // connection opens, but no upgrade answer ever comes.
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // handShakeTimeoutInSeconds 1 bounds the wait. The failure comes back as an
            // ErrorValue, checked as WsInvalidHandshakeError.
            Object failed = connect(client(), s("ws://127.0.0.1:" + silent.getLocalPort() + "/ws"), true,
                    ListenerTesting.record("WebSocketClientConfiguration", "handShakeTimeoutInSeconds", 1L), true);
            assertSame(___init.$type$WsInvalidHandshakeError, ((ErrorValue) failed).getType());
        }
    }

    /**
     * The header's value, or "" when the request does not have it.
     */
    private static String header(Strand strand, ObjectValue request, String name) {
        return (Boolean) request.call(strand, "hasHeader", s(name), true)
                ? request.call(strand, "getHeader", s(name), true).toString() : "";
    }

    @Test
    void failoverTakesTheNextUrlAndRetryReconnectsAfterARestart() throws Exception {
        // The failover client's first target URL uses a free port with no listener, so only the
        // second one can connect.
        WsService echo = wsService("Echo", true, echoConfig("/echo"));
        ObjectValue listener = listen(0, echo);
        int down = ListenerTesting.freePort();
        WsService callback = wsService("Callback", false, null);
        // readyOnConnect false, so the test calls ready itself before pushing frames.
        ObjectValue failover = new $value$WebSocketFailoverClient((BObjectType) ___init.$type$WebSocketFailoverClient);
        MapValue failoverConfig = ListenerTesting.record("WebSocketFailoverClientConfiguration", "targetUrls",
                new ArrayValueImpl(new String[]{"ws://127.0.0.1:" + down + "/echo", "ws://127.0.0.1:" + port + "/echo"}),
                "failoverIntervalInMillis", 10L, "callbackService", callback, "readyOnConnect", false);
        assertNull(connect(failover, failoverConfig, true));
        assertNull(call(failover, "ready"));
        assertNull(call(failover, "pushText", s("hi"), true, true, false));
        assertEquals("onText:hi:true", callback.next());
        // removeAttribute gives back the removed value, and a later getAttribute gives nil.
        assertNull(call(failover, "setAttribute", s("k"), true, s("v"), true));
        assertEquals("v", call(failover, "getAttribute", s("k"), true).toString());
        assertEquals("v", call(failover, "removeAttribute", s("k"), true).toString());
        assertNull(call(failover, "getAttribute", s("k"), true));
        assertNull(call(failover, "pushBinary", new ArrayValueImpl(new byte[]{9}), true, true, false));
        assertEquals("onBinary:[9]:true", callback.next());
        assertNull(call(failover, "close", 1000L, true, s("done"), true, 5L, true));

        callback = wsService("Callback", false, null);
        ObjectValue client = client();
        // Reconnect attempts every 50 ms, at most 100 of them.
        MapValue retry = ListenerTesting.record("WebSocketRetryConfig", "intervalInMillis", 50L, "maxCount", 100L);
        assertNull(connect(client, s("ws://127.0.0.1:" + port + "/echo"), true, ListenerTesting.record(
                "WebSocketClientConfiguration", "callbackService", callback, "retryConfig", retry), true));
        // A reconnect gives a new connection id, which the loop below waits for.
        String firstId = call(client, "getConnectionId").toString();
        // Removed from the list because it is already stopped. The new listener on the same port
        // and service is added by listen.
        serving.run(strand -> listener.call(strand, "__gracefulStop"));
        listeners.remove(listener);
        listen(port, echo);
        // Polls every 20 ms for up to 10 s until the connection id changes.
        long deadline = System.currentTimeMillis() + 10_000;
        while (call(client, "getConnectionId").toString().equals(firstId) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(true, call(client, "isOpen"));
        // The stop ended the first connection with 1006 and an empty reason.
        assertEquals("onClose:1006:", callback.next());
        assertNull(call(client, "pushText", s("again"), true, true, false));
        assertEquals("onText:again:true", callback.next());
        assertNull(call(client, "close", 1000L, true, s("done"), true, 5L, true));
    }
}
