/*
 * Tests the http Client against a JDK HttpServer on loopback. The server records each request in
 * SEEN and answers with status 201, echoing the body and content type and putting the method in
 * X-Method. Some paths act differently: /slow waits 1.5 s, /gzip gzips the body and /short cuts
 * the body off. Tests build clients with client and config, make calls through call, and compare
 * last(), the newest request the server saw, with what they sent. Module init runs once before the
 * server starts, and the server stops after all tests.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.s;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLFactory;
import org.belmezo.stdlib.io.nativeimpl.JsonParser;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The http Client against a JDK server on a loopback port. */
class HttpClientTest {
    /** What the server saw of a request. */
    record Seen(String method, String path, Map<String, List<String>> headers, byte[] body, int clientPort) {
        /**
         * Joins repeated values with a comma, or returns null when the header is absent.
         */
        String header(String name) {
            List<String> values = headers.get(name);
            return values == null ? null : String.join(",", values);
        }
    }

    static HttpServer server;
    static String url;
    /**
     * Added to from the server's handler threads and read by tests, hence a CopyOnWriteArrayList.
     * It is never cleared, so last() is the newest entry across all tests.
     */
    static final List<Seen> SEEN = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws IOException {
        // Module init must succeed (return null) before any client or configuration is built.
        assertNull(run(___init::$moduleInit));
        server = serve();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A server that answers with the request's body and content type, its method in X-Method. */
    static HttpServer serve() throws IOException {
        // Port 0 lets the system choose a free port; url reads it back from the bound address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            SEEN.add(new Seen(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    Map.copyOf(exchange.getRequestHeaders()), body, exchange.getRemoteAddress().getPort()));
            if (exchange.getRequestURI().getPath().equals("/slow")) {
                // 1500 ms is longer than the 300 ms timeout set in the idle-timeout test, so that
                // client gives up first.
                sleep(1500);
            }
            if (exchange.getRequestURI().getPath().equals("/gzip")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                // The try closes the GZIPOutputStream before toByteArray, so the gzip trailer is
                // part of body.
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(body);
                }
                body = zipped.toByteArray();
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            if (exchange.getRequestURI().getPath().equals("/short")) {
                // Promises ten bytes, sends three and drops the connection.
                exchange.sendResponseHeaders(200, 10);
                exchange.getResponseBody().write(new byte[3]);
                exchange.getResponseBody().flush();
                throw new IOException("cut short");
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            exchange.getResponseHeaders().add("Content-Type", contentType != null ? contentType : "text/plain");
            exchange.getResponseHeaders().add("X-Method", exchange.getRequestMethod());
            // HEAD gets length -1, so no body is sent for it; every other method gets the echoed
            // body.
            answer(exchange, exchange.getRequestMethod().equals("HEAD") ? -1 : body.length, body);
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    static void answer(HttpExchange exchange, long length, byte[] body) throws IOException {
        // For the JDK server, -1 means no body and 0 means chunked, so an empty body is sent as
        // -1. For HEAD, -1 stays -1 and the write below is skipped.
        exchange.sendResponseHeaders(201, length == 0 ? -1 : length);
        if (length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Builds a ClientConfiguration record holding its defaults; tests then change single fields
     * with put.
     */
    static MapValue config() {
        return (MapValue) run(st -> new $typedesc$ClientConfiguration(___init.$type$ClientConfiguration,
                new MapValue[0]).instantiate(st, new MappingInitialValueEntry[0]));
    }

    static ObjectValue client(String url, MapValue config) {
        ObjectValue client = new $value$Client((BObjectType) ___init.$type$Client);
        // The flag after config is true only when config is non-null, which is how client(url,
        // null) makes a client with no configuration. Any non-null result from $init$ fails the
        // test.
        assertNull(run(st -> client.call(st, "$init$", s(url), true, config, config != null)));
        return client;
    }

    static Object call(ObjectValue object, String method, Object... args) {
        // Runs one method call through run and returns its result, error values included.
        return run(st -> object.call(st, method, args));
    }

    static Seen last() {
        // Throws if the server has not seen any request yet.
        return SEEN.get(SEEN.size() - 1);
    }

    @Test
    void everyVerbReachesTheServerAndTheResponseGivesItsPayload() {
        ObjectValue client = client(url, config());
        ObjectValue request = (ObjectValue) run(st -> http_client.buildRequest(st, null, false));
        call(request, "setHeader", s("X-Test"), true, s("one"), true);
        call(request, "setTextPayload", s("hello"), true, null, false);
        ObjectValue response = (ObjectValue) call(client, "post", s("/text?q=1"), true, request, true);
        assertEquals("POST", last().method());
        // The query string stays part of the path the server sees.
        assertEquals("/text?q=1", last().path());
        assertEquals("one", last().header("X-test"));
        assertEquals("hello", new String(last().body(), StandardCharsets.UTF_8));
        assertEquals(201L, response.get(s("statusCode")));
        assertEquals(s("POST"), call(response, "getHeader", s("x-method"), true, null, false));
        assertEquals(s("hello"), call(response, "getTextPayload"));

        call(client, "put", s("/put"), true, s("p"), true);
        assertEquals("PUT", last().method());
        assertEquals("p", new String(last().body(), StandardCharsets.UTF_8));
        // A JSON payload makes the request's content type application/json. The server echoes that
        // type, so getJsonPayload parses the body, and its string form separates the array items
        // with a comma and a space.
        ObjectValue json = (ObjectValue) call(client, "patch", s("/json"), true,
                JsonParser.parse("{\"a\":[1,2]}"), true);
        assertEquals("PATCH", last().method());
        assertTrue(last().header("Content-type").startsWith("application/json"));
        Object parsed = call(json, "getJsonPayload");
        assertEquals("{\"a\":[1, 2]}", StringUtils.getJsonString(parsed));

        ObjectValue xml = (ObjectValue) call(client, "post", s("/xml"), true, XMLFactory.parse("<a>b</a>"), true);
        assertTrue(last().header("Content-type").startsWith("application/xml"));
        assertEquals("<a>b</a>", call(xml, "getXmlPayload").toString());

        // The array must reach the server and come back in getBinaryPayload byte for byte; (byte)
        // 254 is stored as -2.
        byte[] bytes = {0, 1, (byte) 254, 127};
        ObjectValue binary = (ObjectValue) call(client, "post", s("/bin"), true, new ArrayValueImpl(bytes), true);
        assertArrayEquals(bytes, last().body());
        assertArrayEquals(bytes, ((ArrayValue) call(binary, "getBinaryPayload")).getBytes());

        // No payload is given for these verbs. X-Method still comes back for head, where the
        // answer has no body.
        for (String verb : new String[]{"get", "delete", "head", "options"}) {
            ObjectValue answer = (ObjectValue) call(client, verb, s("/" + verb), true, null, false);
            assertEquals(verb.toUpperCase(), last().method());
            assertEquals("/" + verb, last().path());
            assertEquals(s(verb.toUpperCase()), call(answer, "getHeader", s("X-Method"), true, null, false));
        }
    }

    @Test
    void executeSendsItsMethodAndForwardPassesTheInboundRequestOn() {
        ObjectValue client = client(url, config());
        // execute takes the method as a string and sends the payload x with it.
        call(client, "execute", s("PATCH"), true, s("/exec"), true, s("x"), true);
        assertEquals("PATCH", last().method());
        assertEquals("/exec", last().path());
        assertEquals("x", new String(last().body(), StandardCharsets.UTF_8));

        ObjectValue inbound = (ObjectValue) run(st -> http_client.buildRequest(st, null, false));
        // The inbound request's method field decides what forward sends, so PUT reaches the server
        // even though the call is forward.
        inbound.set(s("method"), s("PUT"));
        call(inbound, "setHeader", s("X-From"), true, s("caller"), true);
        call(inbound, "setTextPayload", s("forwarded"), true, null, false);
        ObjectValue response = (ObjectValue) call(client, "forward", s("/fwd"), true, inbound, true);
        assertEquals("PUT", last().method());
        assertEquals("/fwd", last().path());
        assertEquals("caller", last().header("X-from"));
        assertEquals("forwarded", new String(last().body(), StandardCharsets.UTF_8));
        assertEquals(s("forwarded"), call(response, "getTextPayload"));

        ObjectValue httpClient = (ObjectValue) client.get(s("httpClient"));
        // With action NONE, invokeEndpoint sends with the last argument as the method, giving
        // DELETE /none. Action SUBMIT gives an UnsupportedActionError instead.
        run(st -> http_commons.invokeEndpoint(st, s("/none"), true, inbound, true, s("NONE"), true, httpClient, true,
                s("DELETE"), true));
        assertEquals("DELETE /none", last().method() + " " + last().path());
        Object unsupported = run(st -> http_commons.invokeEndpoint(st, s("/"), true, inbound, true, s("SUBMIT"), true,
                httpClient, true, s("GET"), true));
        assertEquals(___init.$type$UnsupportedActionError, ((ErrorValue) unsupported).getType());
    }

    @Test
    void submitThenGetResponseGivesWhatTheBlockingCallGives() {
        ObjectValue client = client(url, config());
        // submit returns a future object, and getResponse on it gives the response.
        ObjectValue future = (ObjectValue) call(client, "submit", s("POST"), true, s("/submit"), true, s("async"),
                true);
        ObjectValue submitted = (ObjectValue) call(client, "getResponse", future, true);
        ObjectValue blocking = (ObjectValue) call(client, "post", s("/submit"), true, s("async"), true);
        for (ObjectValue response : new ObjectValue[]{submitted, blocking}) {
            assertEquals(201L, response.get(s("statusCode")));
            assertEquals(s("POST"), call(response, "getHeader", s("X-Method"), true, null, false));
            assertEquals(s("async"), call(response, "getTextPayload"));
        }
        // No push promise comes with this response, so hasPromise is false.
        assertEquals(false, call(client, "hasPromise", future, true));
    }

    @Test
    void aWaitingSendLetsTheSchedulerRunOtherStrands() {
        ObjectValue client = client(url, config());
        List<String> done = new CopyOnWriteArrayList<>();
        // Both functions are scheduled before start, and done is read as soon as start returns.
        Scheduler scheduler = new Scheduler(false);
        for (String path : new String[]{"/slow", "/fast"}) {
            // The argument array has one slot, and args[0] is read back as the strand running the
            // call.
            scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(args -> {
                Object response = client.call((Strand) args[0], "get", s(path), true, null, false);
                // A strand that yielded while its send waits runs again later, and only the call
                // that completes adds its path. /fast, though scheduled second, therefore finishes
                // before /slow.
                if (!((Strand) args[0]).isYielded()) {
                    done.add(path);
                }
                return response;
            }, null, null, false), null, BTypes.typeAny, "send", null);
        }
        scheduler.start();
        assertEquals(List.of("/fast", "/slow"), done);
    }

    @Test
    void aLateAnswerIsAnIdleTimeoutAndAClosedPortAClientError() throws IOException {
        MapValue config = config();
        // 300 ms is below /slow's 1500 ms delay, so the call ends as an IdleTimeoutError.
        config.put(s("timeoutInMillis"), 300L);
        Object late = call(client(url, config), "get", s("/slow"), true, null, false);
        assertEquals(___init.$type$IdleTimeoutError, ((ErrorValue) late).getType());

        int closedPort;
        // Binding and closing a ServerSocket yields a loopback port with nothing listening, so the
        // get there fails with a GenericClientError.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        Object refused = call(client("http://127.0.0.1:" + closedPort, config()), "get", s("/"), true, null, false);
        assertEquals(___init.$type$GenericClientError, ((ErrorValue) refused).getType());

        // The seven bytes missing from /short's promised ten give a
        // ReadingInboundResponseBodyError.
        Object cutShort = call(client(url, config()), "get", s("/short"), true, null, false);
        assertEquals(___init.$type$ReadingInboundResponseBodyError, ((ErrorValue) cutShort).getType());

        ObjectValue noUrl = new $value$Client((BObjectType) ___init.$type$Client);
        // An ftp URL makes $init$ return a GenericClientError instead of null.
        Object initError = run(st -> noUrl.call(st, "$init$", s("ftp://127.0.0.1"), true, config(), true));
        assertEquals(___init.$type$GenericClientError, ((ErrorValue) initError).getType());
    }

    @Test
    void clientsWithoutAPoolOfTheirOwnShareTheGlobalPool() throws IOException {
        // A server of its own, so that no connection of another test is in the pools.
        HttpServer poolServer = serve();
        // first has no configuration and second has the default one; neither has a pool of its
        // own, so both use one connection and the server sees the same client port. third has its
        // own poolConfig and opens a new connection from another port.
        try {
            String poolUrl = "http://127.0.0.1:" + poolServer.getAddress().getPort();
            ObjectValue first = client(poolUrl, null);
            ObjectValue second = client(poolUrl, config());
            MapValue ownPool = config();
            ownPool.put(s("poolConfig"), run(st -> new $typedesc$PoolConfiguration(___init.$type$PoolConfiguration,
                    new MapValue[0]).instantiate(st, new MappingInitialValueEntry[0])));
            ObjectValue third = client(poolUrl, ownPool);
            call(first, "get", s("/pool"), true, null, false);
            int port = last().clientPort();
            call(second, "get", s("/pool"), true, null, false);
            assertEquals(port, last().clientPort());
            call(third, "get", s("/pool"), true, null, false);
            assertNotEquals(port, last().clientPort());
        } finally {
            poolServer.stop(0);
        }
    }

    @Test
    void theConfigurationsSettingsShapeTheRequest() {
        MapValue config = config();
        MapValue http1Settings = (MapValue) config.get(s("http1Settings"));
        // chunking ALWAYS gives Transfer-encoding chunked, and keepAlive NEVER gives Connection
        // close. compression ALWAYS adds Accept-encoding deflate, gzip, and forwarded enable adds
        // a Forwarded header.
        http1Settings.put(s("chunking"), s("ALWAYS"));
        http1Settings.put(s("keepAlive"), s("NEVER"));
        config.put(s("compression"), s("ALWAYS"));
        config.put(s("forwarded"), s("enable"));
        ObjectValue client = client(url, config);
        ObjectValue response = (ObjectValue) call(client, "post", s("/gzip"), true, s("zipped"), true);
        assertEquals("chunked", last().header("Transfer-encoding"));
        assertEquals("close", last().header("Connection"));
        assertEquals("deflate, gzip", last().header("Accept-encoding"));
        assertEquals("host=" + url.substring(7) + "; proto=http", last().header("Forwarded"));
        // The server gzips its answer on /gzip, so getting zipped back shows the client decoded
        // the gzip body.
        assertEquals(s("zipped"), call(response, "getTextPayload"));

        MapValue http2 = config();
        http2.put(s("httpVersion"), s("2.0"));
        // With httpVersion 2.0 against this HTTP/1.1 server, the request carries an Upgrade header
        // asking for h2c.
        call(client(url, http2), "get", s("/h2"), true, null, false);
        assertEquals("h2c", last().header("Upgrade"));
    }
}
