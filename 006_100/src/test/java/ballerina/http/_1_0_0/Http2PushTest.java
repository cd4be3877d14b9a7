/*
 * Starts a listener with httpVersion 2.0 and a hand-written service whose page resource sends push
 * promises, then checks the outcome from several kinds of client. The http Client over cleartext
 * HTTP/2 receives the promises, reads one pushed response and rejects the other. Rejecting a
 * promise whose stream is still open makes the push fail on the server. A raw socket that sends
 * the HTTP/2 preface gets SETTINGS back. A JDK client on HTTP/1.1 gets a 500, and a JDK client
 * over TLS is given HTTP/2. Each test starts its own listener on a free port through listen, and
 * stop shuts it down after each test.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpClientTest.call;
import static ballerina.http._1_0_0.HttpTesting.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** HTTP/2 server push between the Listener (httpVersion "2.0") and the Client over loopback. */
class Http2PushTest {

    @BeforeAll
    static void init() {
        HttpTesting.init();
    }

    /**
     * The resource GET /push/page: it promises /push/one and /push/two, answers "page over" the
     * request's HTTP version, then pushes
     * "one" and two (first "two"), keeping the outcome of pushing two. Like compiled code it goes on
     * from the step where its strand yielded.
     */
    static final class PushingService extends AbstractObjectValue {
        /**
         * Counts the resource's five actions: steps 0 and 1 promise, step 2 responds, steps 3 and
         * 4 push. It is a field so that a call made after a yield resumes at the action that
         * yielded instead of repeating the earlier ones.
         */
        private int step;
        /**
         * Promises and pushed responses are kept across calls. A resumed step then reuses the
         * object it created before the yield, and the pushes at steps 3 and 4 refer to the same
         * promises sent at steps 0 and 1.
         */
        private final ObjectValue[] promises = new ObjectValue[2];
        private final ObjectValue[] pushed = new ObjectValue[2];
        /**
         * Payload of the second push. A test may replace it before the request arrives, as the
         * reset test does with a very large string.
         */
        private String two = "two";
        /**
         * Completed with the outcome of pushing two once that push returns without yielding, so a
         * test thread can wait on it.
         */
        private final CompletableFuture<Object> twoPushed = new CompletableFuture<>();

        PushingService(BObjectType type) {
            super(type);
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // args[0] is the caller and args[2] is the request.
            ObjectValue caller = (ObjectValue) args[0];
            // When the strand has yielded or an action returns non-null, the loop returns before
            // step++. The next call then retries that same action, and a failing action such as a
            // promise on HTTP/1.1 ends the resource with its result.
            for (; step < 5; step++) {
                Object result;
                if (step < 2) {
                    String path = step == 0 ? "/push/one" : "/push/two";
                    // The promise is created only once; a resumed call sends the same object
                    // again.
                    if (promises[step] == null) {
                        promises[step] = ListenerTesting.http().createObjectValue("PushPromise", strand.scheduler,
                                strand, null, new Object[]{s(path), true, s("GET"), true});
                    }
                    result = caller.call(strand, "promise", promises[step], true);
                } else if (step == 2) {
                    // The answer carries the request's httpVersion, so an HTTP/2 request gets
                    // "page over 2.0".
                    Object version = ((ObjectValue) args[2]).get(s("httpVersion"));
                    result = caller.call(strand, "respond", s("page over " + version), true);
                } else {
                    // Steps 3 and 4 become i = 0 and 1, pushing the response for the first and
                    // then the second promise.
                    int i = step - 3;
                    if (pushed[i] == null) {
                        pushed[i] = HttpTesting.response(strand);
                        pushed[i].call(strand, "setTextPayload", s(i == 0 ? "one" : two), true, null, false);
                    }
                    result = caller.call(strand, "pushPromisedResponse", promises[i], true, pushed[i], true);
                    // The outcome is recorded only when the strand did not yield, so twoPushed
                    // always holds the final result of that push.
                    if (i == 1 && !strand.isYielded()) {
                        twoPushed.complete(result);
                    }
                }
                if (strand.isYielded() || result != null) {
                    return result;
                }
            }
            // Done: the next request starts over.
            step = 0;
            // Clearing the arrays makes the next request create fresh promises and responses
            // instead of reusing ones already sent.
            Arrays.fill(promises, null);
            Arrays.fill(pushed, null);
            return null;
        }

        /**
         * The service has no fields: get always gives null and set drops the value.
         */
        @Override
        public Object get(BString fieldName) {
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }

    /**
     * Builds an object type named Pusher with one attached function, page, that takes a Caller and
     * a Request. A ServiceConfig annotation with basePath /push is applied to the type, which
     * gives the path /push/page that the tests request.
     */
    private static PushingService pushingService() {
        BObjectType type = new BObjectType("Pusher", new BPackage("test", "push", "1.0.0"), 1);
        type.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("page", type,
                new BFunctionType(new BType[]{___init.$type$Caller, ___init.$type$Request}, null, BTypes.typeAny), 0)});
        MapValue<BString, Object> data = ListenerTesting.map();
        data.put(s("Pusher"), ListenerTesting.annotations("ServiceConfig", ListenerTesting.record("HttpServiceConfig",
                "basePath", s("/push"))));
        // Applies the annotations in data, keyed by the type name Pusher, to type before the
        // service object is created from it.
        AnnotationUtils.processAnnotations(data, type);
        return new PushingService(type);
    }

    private ListenerTesting.Serving serving;
    private ObjectValue listener;
    private PushingService service;
    private int port;

    /**
     * Forces httpVersion 2.0 onto the given config, picks a free port and serves a new
     * PushingService. listener, service and port are kept for the test and for stop.
     */
    private void listen(MapValue listenerConfig) throws Exception {
        serving = new ListenerTesting.Serving();
        port = ListenerTesting.freePort();
        listenerConfig.put(s("httpVersion"), s("2.0"));
        listener = serving.listen(port, listenerConfig, service = pushingService());
    }

    @AfterEach
    void stop() throws InterruptedException {
        // Stops the listener gracefully through the serving's run, so each test starts with a new
        // listener.
        serving.run(strand -> listener.call(strand, "__gracefulStop"));
    }

    /** Each request on the client's one connection gets its promises; a rejected one gives no response. */
    @Test
    void theClientReadsOnePromisedResponseAndRejectsTheOther() throws Exception {
        listen(ListenerTesting.config());
        MapValue config = HttpClientTest.config();
        config.put(s("httpVersion"), s("2.0"));
        ObjectValue client = HttpClientTest.client("http://127.0.0.1:" + port, config);
        // Two requests on one client show that the service resets its step after a full run and
        // that the second request gets both promises again.
        for (int request = 0; request < 2; request++) {
            ObjectValue future = (ObjectValue) call(client, "submit", s("GET"), true, s("/push/page"), true, null,
                    false);
            ObjectValue response = (ObjectValue) call(client, "getResponse", future, true);
            assertEquals(s("page over 2.0"), call(response, "getTextPayload"));

            // hasPromise turns false only after both promises have been taken with getNextPromise.
            assertEquals(true, call(client, "hasPromise", future, true));
            ObjectValue one = (ObjectValue) call(client, "getNextPromise", future, true);
            assertEquals(true, call(client, "hasPromise", future, true));
            ObjectValue two = (ObjectValue) call(client, "getNextPromise", future, true);
            assertEquals(false, call(client, "hasPromise", future, true));
            assertEquals(s("/push/one"), one.get(s("path")));
            assertEquals(s("/push/two"), two.get(s("path")));

            ObjectValue pushed = (ObjectValue) call(client, "getPromisedResponse", one, true);
            assertEquals(s("one"), call(pushed, "getTextPayload"));
            ((CompletableFuture<?>) ((AbstractObjectValue) two).getNativeData("outcome")).join();
            // The promise's outcome future, held in its native data, is joined before the promise
            // is rejected. After rejectPromise returns null, getPromisedResponse on that promise
            // gives an error instead of a response.
            assertNull(call(client, "rejectPromise", two, true));
            ErrorValue rejected = (ErrorValue) call(client, "getPromisedResponse", two, true);
            assertEquals("the push promise was rejected", rejected.getErrorMessage().getValue());
        }
    }

    /** Rejecting a promise whose pushed stream is still open resets the stream: the listener's push fails. */
    @Test
    void rejectingAPromiseResetsItsOpenStream() throws Exception {
        listen(ListenerTesting.config());
        // 20 << 20 is 20,971,520 characters.
        service.two = "x".repeat(20 << 20); // beyond the client's 16 MB stream window: the stream stays open
        MapValue config = HttpClientTest.config();
        config.put(s("httpVersion"), s("2.0"));
        ObjectValue client = HttpClientTest.client("http://127.0.0.1:" + port, config);
        ObjectValue future = (ObjectValue) call(client, "submit", s("GET"), true, s("/push/page"), true, null, false);
        call(client, "getResponse", future, true);
        // The first promise is taken and left alone. The second is taken and rejected at once,
        // while its large push is still being written.
        call(client, "getNextPromise", future, true);
        assertNull(call(client, "rejectPromise", call(client, "getNextPromise", future, true), true));
        // twoPushed is completed on the service's side, so the test waits up to 30 seconds for the
        // push outcome, which must be an error.
        ErrorValue failed = assertInstanceOf(ErrorValue.class, service.twoPushed.get(30, TimeUnit.SECONDS));
        assertEquals("the promised response failed: Stream closed before write could take place",
                failed.getErrorMessage().getValue());
    }

    /** A connection that starts with the HTTP/2 preface (prior knowledge) is answered with HTTP/2 SETTINGS. */
    @Test
    void priorKnowledgeSpeaksHttp2() throws Exception {
        listen(ListenerTesting.config());
        try (Socket socket = new Socket("127.0.0.1", port)) {
            // A ten-second read timeout keeps the test from hanging if the server sends nothing.
            socket.setSoTimeout(10_000);
            OutputStream out = socket.getOutputStream();
            out.write("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.write(new byte[]{0, 0, 0, 4, 0, 0, 0, 0, 0});
            out.flush();
            // Reads the nine-byte header of the server's first frame; byte 3 of an HTTP/2 frame
            // header is the frame type.
            byte[] header = socket.getInputStream().readNBytes(9);
            assertEquals(4, header[3], "the first frame is SETTINGS");
        }
    }

    /** An HTTP/1.1 request still gets its answer; a promise on its connection fails the resource. */
    @Test
    void aPromiseOnAnHttp1ConnectionIsAnError() throws Exception {
        listen(ListenerTesting.config());
        // The JDK client is pinned to HTTP/1.1. The 500 status and its body come from the promise
        // that failed in the resource, yet the response still arrives.
        HttpResponse<String> response = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(
                HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/push/page")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(HttpClient.Version.HTTP_1_1, response.version());
        assertEquals(500, response.statusCode());
        assertEquals("push promises can only be sent on an HTTP/2 connection", response.body());
    }

    /**
     * With TLS, ALPN gives HTTP/2 to a client that offers h2; this client takes no push promises,
     * so the resource's promise fails.
     */
    @Test
    void alpnChoosesHttp2OverTls(@TempDir Path dir) throws Exception {
        MapValue store = ListenerTesting.keyStore(dir);
        String keyStore = store.get(s("path")).toString();
        MapValue config = ListenerTesting.config();
        config.put(s("secureSocket"), ListenerTesting.record("ListenerSecureSocket", "keyStore", store));
        listen(config);
        // The client trusts the listener's own PKCS12 key store, loaded from the same file, so the
        // TLS handshake accepts the listener's certificate.
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            trusted.load(in, "secret12".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
        trust.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        // Asking the JDK client for HTTP/2 over TLS makes it offer h2, and the response version
        // shows the listener took it.
        HttpResponse<String> response = HttpClient.newBuilder().sslContext(tls).version(HttpClient.Version.HTTP_2)
                .build().send(HttpRequest.newBuilder(URI.create("https://127.0.0.1:" + port + "/push/page")).build(),
                        HttpResponse.BodyHandlers.ofString());
        assertEquals(HttpClient.Version.HTTP_2, response.version());
        // No status is checked here; the body carries the error text from the failed promise.
        assertEquals("the client does not accept push promises", response.body());
    }
}
