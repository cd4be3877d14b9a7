/*
 * Tests the http module's resilient clients against loopback servers: redirect following, retries
 * with back-off, the circuit breaker, failover, load balancing, the response cache and cookies.
 * Each Server from ResilientTesting answers by the last path segment ("kind") and appends every
 * request it gets to server.seen. Tests build a client from a ClientConfiguration, run actions on
 * a strand through send, and read outcomes with statusAndText or errorType. The size and order of
 * server.seen show which requests reached the network and which were answered by a cache, an open
 * circuit or a cookie store. deadUrl points at a port where no server is started, so every
 * connection to it fails.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.s;
import static ballerina.http._1_0_0.ResilientTesting.client;
import static ballerina.http._1_0_0.ResilientTesting.clientConfig;
import static ballerina.http._1_0_0.ResilientTesting.errorType;
import static ballerina.http._1_0_0.ResilientTesting.send;
import static ballerina.http._1_0_0.ResilientTesting.statusAndText;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.http._1_0_0.ResilientTesting.Answer;
import ballerina.http._1_0_0.ResilientTesting.Seen;
import ballerina.http._1_0_0.ResilientTesting.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The resilient clients of the http module against its own Listener on loopback ports. */
class ResilientClientsTest {
    /** A url where nothing listens. */
    private static String deadUrl;

    /**
     * Runs once before every test. The module is set up before deadUrl is chosen.
     */
    @BeforeAll
    static void init() throws Exception {
        HttpTesting.init();
        // No server is ever started on this free port, so connecting to deadUrl fails. This holds
        // only while no other process takes the port during the run.
        deadUrl = "http://127.0.0.1:" + ListenerTesting.freePort();
    }

    /**
     * Fields alternate name and value, as in ListenerTesting.record.
     */
    private static MapValue record(String name, Object... fields) {
        return ListenerTesting.record(name, fields);
    }

    private static ArrayValue ints(long... values) {
        // Builds an int[] with an open length (-1) and no initial entries, then appends each
        // value. The statusCodes lists of the retry and circuit breaker configs use it.
        ArrayValue array = new ArrayValueImpl(new org.belmezo.jvm.types.BArrayType(
                org.belmezo.jvm.types.BTypes.typeInt, -1, false), -1L,
                new org.belmezo.jvm.values.ListInitialValueEntry.ExpressionEntry[0]);
        for (long value : values) {
            array.append(value);
        }
        return array;
    }

    /**
     * Turns off the response cache so that every send reaches a server. The counts of server.seen
     * in the breaker and group tests depend on this.
     */
    private static MapValue noCache() {
        return record("CacheConfig", "enabled", false);
    }

    @Test
    void redirectsAreFollowedUpToMaxCount() throws Exception {
        // /t/a sends 302 to /t/b, which sends 302 to /t/c. /t/form sends 303 to /t/c, and
        // /t/relative sends the relative location "c". Every other kind answers 200 and names the
        // method it got.
        try (Server server = new Server((kind, seen) -> switch (kind) {
            case "a" -> new Answer(302, null, "location", "/t/b");
            case "b" -> new Answer(302, null, "location", "/t/c");
            case "form" -> new Answer(303, null, "location", "/t/c");
            case "relative" -> new Answer(302, null, "location", "c");
            default -> new Answer(200, "at c by " + seen.method());
        })) {
            ObjectValue following = client(server.url(), clientConfig("followRedirects",
                    record("FollowRedirects", "enabled", true, "maxCount", 5L)));
            // Three requests reach the server here (a, b, c), so they are seen[0..2]. The POST to
            // /t/form that follows adds seen[3] and seen[4].
            assertEquals("200 at c by GET", statusAndText(send(following, "get", "/t/a")));
            // A 303 to a POST goes on as a GET.
            assertEquals("200 at c by GET", statusAndText(send(following, "post", "/t/form")));
            // The authorization header stays with the first request.
            ObjectValue request = (ObjectValue) run(strand -> {
                ObjectValue created = HttpTesting.request(strand);
                created.call(strand, "setHeader", s("authorization"), true, s("Bearer t"), true);
                return created;
            });
            run(strand -> following.call(strand, "get", s("/t/a"), true, request, true));
            // The redirected GET with the header takes seen[5] (a), seen[6] (b) and seen[7] (c).
            // The header is present at the first hop and gone by the last.
            assertEquals("Bearer t", server.seen.get(5).headers().get("authorization"));
            assertNull(server.seen.get(7).headers().get("authorization"));
            // A relative location is resolved against the address that was requested.
            assertEquals("200 at c by GET", statusAndText(send(following, "get", "/t/relative")));

            // With maxCount 1, /t/a → /t/b is followed once. The 302 from /t/b is then given back
            // as is, which is why its location reads /t/c.
            ObjectValue once = client(server.url(), clientConfig("followRedirects",
                    record("FollowRedirects", "enabled", true, "maxCount", 1L)));
            ObjectValue stopped = (ObjectValue) send(once, "get", "/t/a");
            assertEquals(302L, stopped.get(s("statusCode")));
            assertEquals("/t/c", run(strand -> stopped.call(strand, "getHeader", s("location"), true, null, false))
                    .toString());

            // No followRedirects in the config, so the first 302 from /t/a comes back unfollowed.
            ObjectValue notFollowing = client(server.url(), clientConfig());
            assertEquals(302L, ((ObjectValue) send(notFollowing, "get", "/t/a")).get(s("statusCode")));
        }
    }

    @Test
    void failuresAreRetriedWithBackOffUntilCount() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The shared counter makes the first two calls answer 503 and every later call answer 200.
        try (Server server = new Server((kind, seen) -> calls.incrementAndGet() <= 2 ? new Answer(503, "busy")
                : new Answer(200, "ok"))) {
            // Trace: attempt 1 gets 503, waits 100 ms; attempt 2 gets 503, waits 100 × 2.0 = 200
            // ms; attempt 3 gets 200. That makes three calls and at least 300 ms.
            MapValue retry = record("RetryConfig", "count", 3L, "intervalInMillis", 100L, "backOffFactor", 2.0,
                    "statusCodes", ints(503));
            ObjectValue retrying = client(server.url(), clientConfig("retryConfig", retry));
            long start = System.nanoTime();
            assertEquals("200 ok", statusAndText(send(retrying, "get", "/t/x")));
            // Waits 100 ms, then 200 ms.
            assertTrue(System.nanoTime() - start >= 300_000_000L);
            assertEquals(3, calls.get());

            // The statuses of statusCodes are given back when the retries are used up.
            calls.set(-10);
            // The counter was set to -10, so every increment stays ≤ 2 and every answer is 503.
            // count 1 allows two attempts, which moves the counter from -10 to -8.
            ObjectValue twice = client(server.url(), clientConfig("retryConfig", record("RetryConfig", "count", 1L,
                    "intervalInMillis", 10L, "statusCodes", ints(503))));
            assertEquals("503 busy", statusAndText(send(twice, "get", "/t/x")));
            assertEquals(-8, calls.get());
        }
        // The server is closed by now. Connection failures to deadUrl are retried and end in an
        // AllRetryAttemptsFailed error, not a response.
        ObjectValue down = client(deadUrl, clientConfig("retryConfig", record("RetryConfig", "count", 2L,
                "intervalInMillis", 10L)));
        assertEquals("AllRetryAttemptsFailed", errorType(send(down, "get", "/t/x")));
    }

    @Test
    void theCircuitOpensPastTheThresholdAndClosesAfterResetTime() throws Exception {
        // Switches the handler between 500 "down" and 200 "up" while the client keeps its breaker
        // state.
        AtomicBoolean failing = new AtomicBoolean(true);
        try (Server server = new Server((kind, seen) -> failing.get() ? new Answer(500, "down")
                : new Answer(200, "up"))) {
            // requestVolumeThreshold 2 means two requests must be counted before the breaker can
            // trip. After two 500s the failure ratio is 2/2 = 1.0, above 0.3, so the circuit
            // opens. resetTimeInMillis 1000 sets how long it stays open.
            MapValue breaker = record("CircuitBreakerConfig", "rollingWindow", record("RollingWindow",
                    "timeWindowInMillis", 10_000L, "bucketSizeInMillis", 1_000L, "requestVolumeThreshold", 2L),
                    "failureThreshold", 0.3, "resetTimeInMillis", 1000L, "statusCodes", ints(500));
            ObjectValue client = client(server.url(), clientConfig("circuitBreaker", breaker, "cache", noCache()));
            assertEquals("500 down", statusAndText(send(client, "get", "/t/x")));
            assertEquals("500 down", statusAndText(send(client, "get", "/t/x")));
            // Open: fails at once, the server sees nothing.
            assertEquals("UpstreamServiceUnavailableError", errorType(send(client, "get", "/t/x")));
            // Still 2: the rejected third request never reached the server.
            assertEquals(2, server.seen.size());

            failing.set(false);
            // 1100 ms is past the 1000 ms reset time, so the next request is let through as a
            // trial.
            Thread.sleep(1100);
            // Half open: one trial goes through and, answered, closes the circuit.
            assertEquals("200 up", statusAndText(send(client, "get", "/t/x")));
            assertEquals("200 up", statusAndText(send(client, "get", "/t/x")));

            // The test takes the breaker from the Client's httpClient field. forceOpen and
            // forceClose each return nil. The forced-open request is not sent, so seen grows only
            // by the two trial-phase requests and the last one: 2 + 2 + 1 = 5.
            ObjectValue circuitBreaker = (ObjectValue) client.get(s("httpClient"));
            assertNull(run(strand -> circuitBreaker.call(strand, "forceOpen")));
            assertEquals("UpstreamServiceUnavailableError", errorType(send(client, "get", "/t/x")));
            assertNull(run(strand -> circuitBreaker.call(strand, "forceClose")));
            assertEquals("200 up", statusAndText(send(client, "get", "/t/x")));
            assertEquals(5, server.seen.size());
        }
    }

    /** A FailoverClient or LoadBalanceClient of the urls, made from its configuration. */
    private static ObjectValue groupClient(String type, MapValue config, String... urls) {
        // The configuration record must already hold a targets array, which this cast relies on.
        // Each url is appended to it as a TargetService.
        ArrayValue targets = (ArrayValue) config.get(s("targets"));
        for (String url : urls) {
            targets.append(record("TargetService", "url", s(url)));
        }
        // Caching is off so that every request goes to a target and shows in seen.
        config.put(s("cache"), noCache());
        // The client object is made from its type and its $init$ is run on a strand. Init returns
        // nil when it succeeds.
        ObjectValue client = type.equals("FailoverClient")
                ? new $value$FailoverClient((BObjectType) ___init.$type$FailoverClient)
                : new $value$LoadBalanceClient((BObjectType) ___init.$type$LoadBalanceClient);
        assertNull(run(strand -> client.call(strand, "$init$", config, true)));
        return client;
    }

    @Test
    void failoverGoesOnToTheNextTargetUntilOneAnswers() throws Exception {
        try (Server busy = new Server((kind, seen) -> new Answer(503, "busy"));
             Server live = new Server((kind, seen) -> new Answer(200, "live"))) {
            // Target 0 refuses the connection and target 1 answers 503, which the client passes
            // over as a failure. Target 2 answers, so succeededEndpointIndex becomes 2.
            ObjectValue failover = groupClient("FailoverClient", record("FailoverClientConfiguration",
                    "intervalInMillis", 10L), deadUrl, busy.url(), live.url());
            assertEquals("200 live", statusAndText(send(failover, "get", "/t/x")));
            assertEquals(2L, failover.get(s("succeededEndpointIndex")));
            // The next request starts at the target that answered.
            assertEquals("200 live", statusAndText(send(failover, "post", "/t/x")));
            // The POST started at index 2, so busy only ever saw the first GET.
            assertEquals(1, busy.seen.size());

            // Both targets fail (no listener, then 503), giving FailoverAllEndpointsFailedError.
            ObjectValue allDown = groupClient("FailoverClient", record("FailoverClientConfiguration"), deadUrl,
                    busy.url());
            assertEquals("FailoverAllEndpointsFailedError", errorType(send(allDown, "get", "/t/x")));
        }
    }

    @Test
    void loadBalancingTakesTheTargetsInTurn() throws Exception {
        try (Server a = new Server((kind, seen) -> new Answer(200, "a"));
             Server b = new Server((kind, seen) -> new Answer(200, "b"));
             Server c = new Server((kind, seen) -> new Answer(200, "c"))) {
            ObjectValue balancer = groupClient("LoadBalanceClient", record("LoadBalanceClientConfiguration"),
                    a.url(), b.url(), c.url());
            // substring(4) drops "200 " and keeps only the server's letter. Six requests in turn
            // over three targets give "abcabc".
            StringBuilder order = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                order.append(statusAndText(send(balancer, "get", "/t/x")).substring(4));
            }
            assertEquals("abcabc", order.toString());

            // With failover a target that is down passes the request on.
            ObjectValue withDown = groupClient("LoadBalanceClient", record("LoadBalanceClientConfiguration"),
                    deadUrl, b.url());
            // The first turn falls on deadUrl. That target fails, so the request goes on to b.
            assertEquals("200 b", statusAndText(send(withDown, "get", "/t/x")));
        }
        // All three targets refuse the connection, so the balancer gives back an error value.
        ObjectValue allDown = groupClient("LoadBalanceClient", record("LoadBalanceClientConfiguration"), deadUrl,
                deadUrl, deadUrl);
        assertEquals("AllLoadBalanceEndpointsFailedError", errorType(send(allDown, "get", "/t/x")));
    }

    @Test
    void freshResponsesComeFromTheCacheAndStaleOnesAreRevalidated() throws Exception {
        // Counts the 200 bodies the server has produced. A body taken from the cache keeps its old
        // number.
        AtomicInteger version = new AtomicInteger();
        // "fresh" is cacheable for 60 s with etag f1. Other kinds answer 304 (max-age 60) when
        // If-None-Match is "s1"; otherwise they answer 200 with max-age 1 and etag s1.
        try (Server server = new Server((kind, seen) -> switch (kind) {
            case "fresh" -> new Answer(200, "fresh " + version.incrementAndGet(), "cache-control", "max-age=60",
                    "etag", "\"f1\"");
            default -> "\"s1\"".equals(seen.headers().get("if-none-match"))
                    ? new Answer(304, null, "etag", "\"s1\"", "cache-control", "max-age=60")
                    : new Answer(200, "stale " + version.incrementAndGet(), "cache-control", "max-age=1",
                            "etag", "\"s1\"");
        })) {
            ObjectValue client = client(server.url(), clientConfig());
            // The first GET is a miss and sets version to 1. The second is served from the cache
            // with an age header, so seen stays at 1.
            assertEquals("200 fresh 1", statusAndText(send(client, "get", "/t/fresh")));
            ObjectValue cached = (ObjectValue) send(client, "get", "/t/fresh");
            assertEquals("200 fresh 1", statusAndText(cached));
            assertTrue(run(strand -> cached.call(strand, "hasHeader", s("age"), true, null, false)) == Boolean.TRUE);
            assertEquals(1, server.seen.size());

            // Miss: seen[1] and version 2. After the 1100 ms sleep, max-age 1 has passed, so the
            // next GET is sent as seen[2] with If-None-Match "s1". The server's 304 makes the
            // client reuse the cached "stale 2".
            assertEquals("200 stale 2", statusAndText(send(client, "get", "/t/stale")));
            Thread.sleep(1100);
            assertEquals("200 stale 2", statusAndText(send(client, "get", "/t/stale")));
            assertEquals("\"s1\"", server.seen.get(2).headers().get("if-none-match"));
            // Revalidated, it is fresh again, for the 304's max-age.
            assertEquals("200 stale 2", statusAndText(send(client, "get", "/t/stale")));
            assertEquals(3, server.seen.size());

            // A POST to the path drops what was cached of it.
            send(client, "post", "/t/fresh");
            // The POST reaches the server as seen[3] with kind "fresh" and bumps version to 3. It
            // also drops the cached /t/fresh, so this GET is a miss and gets "fresh 4".
            assertEquals("200 fresh 4", statusAndText(send(client, "get", "/t/fresh")));
        }
    }

    @Test
    void cookiesGoBackToTheirDomainAndPathAndPersistInCsv(@TempDir Path dir) throws Exception {
        // Of the four login cookies, "old" is already expired, "other" is for another path and
        // "third" names a domain that does not match 127.0.0.1. Only session=abc comes back on
        // /t/echo; the echo kind answers with the cookie header it got.
        try (Server server = new Server((kind, seen) -> switch (kind) {
            case "login" -> new Answer(200, "in", "set-cookie", "session=abc; Path=/t", "set-cookie",
                    "old=x; Path=/t; Expires=Thu, 01 Jan 1970 00:00:00 GMT", "set-cookie", "other=y; Path=/elsewhere",
                    "set-cookie", "third=z; Path=/t; Domain=example.com");
            case "keep" -> new Answer(200, "kept", "set-cookie", "keep=yes; Path=/t; Max-Age=3600");
            default -> new Answer(200, String.valueOf(seen.headers().get("cookie")));
        })) {
            ObjectValue client = client(server.url(), clientConfig("cookieConfig", record("CookieConfig",
                    "enabled", true)));
            send(client, "get", "/t/login");
            assertEquals("200 session=abc", statusAndText(send(client, "get", "/t/echo")));

            Path file = dir.resolve("cookies.csv");
            // The keep cookie has Max-Age 3600, so it is persistent and is written to the CSV
            // file. A session cookie like the one above would not be.
            send(csvCookieClient(server.url(), file), "get", "/t/keep");
            assertTrue(Files.readString(file).contains("keep"));
            // A new client with a new handler of the file sends the cookie.
            assertEquals("200 keep=yes", statusAndText(send(csvCookieClient(server.url(), file), "get", "/t/echo")));
        }
    }

    /** A CookieClient whose store keeps persistent cookies with a CsvPersistentCookieHandler of the file. */
    private static ObjectValue csvCookieClient(String url, Path file) {
        // Order matters: the store is built on the handler, and the CookieClient takes both the
        // plain http client and the store. Caching is off so that each GET reaches the server.
        MapValue config = clientConfig("cache", noCache());
        return (ObjectValue) run(strand -> {
            ObjectValue handler = new $value$CsvPersistentCookieHandler(
                    (BObjectType) ___init.$type$CsvPersistentCookieHandler);
            handler.call(strand, "$init$", s(file.toString()), true);
            ObjectValue store = new $value$CookieStore((BObjectType) ___init.$type$CookieStore);
            store.call(strand, "$init$", handler, true);
            ObjectValue httpClient = (ObjectValue) http_client.createClient(strand, s(url), true, config, true);
            ObjectValue cookieClient = new $value$CookieClient((BObjectType) ___init.$type$CookieClient);
            cookieClient.call(strand, "$init$", s(url), true, config, true, record("CookieConfig", "enabled", true),
                    true, httpClient, true, store, true);
            return cookieClient;
        });
    }

    @Test
    void onlyResponsesThatMayBeStoredAreCached() throws Exception {
        // Expected to be stored by none of the four kinds: no-store, private (under a shared
        // cache), a 500, and a 200 without cache-control. Two GETs each make 8 requests at the
        // server.
        try (Server server = new Server((kind, seen) -> switch (kind) {
            case "nostore" -> new Answer(200, kind, "cache-control", "no-store, max-age=60");
            case "private" -> new Answer(200, kind, "cache-control", "private, max-age=60");
            case "error" -> new Answer(500, kind, "cache-control", "max-age=60");
            default -> new Answer(200, kind);
        })) {
            // isShared true means the cache is shared, so "private, max-age=60" must not be
            // stored.
            ObjectValue shared = client(server.url(), clientConfig("cache", record("CacheConfig", "isShared", true)));
            for (String kind : new String[]{"nostore", "private", "error", "plain"}) {
                send(shared, "get", "/t/" + kind);
                send(shared, "get", "/t/" + kind);
            }
            assertEquals(8, server.seen.size());
        }
    }

    @Test
    void theCacheEvictsPastCapacityAndStoresWhatItsPolicyAllows() throws Exception {
        // Only "v..." kinds carry an etag, so "plain" has freshness but no validator.
        try (Server server = new Server((kind, seen) -> kind.startsWith("v")
                ? new Answer(200, kind, "cache-control", "max-age=60", "etag", "\"e\"")
                : new Answer(200, kind, "cache-control", "max-age=60"))) {
            // Trace with capacity 2: v1 miss, v2 miss, v1 hit, v3 miss, v1 hit, v2 miss, plain
            // miss, plain miss. That yields seen "v1 v2 v3 v2 plain plain".
            ObjectValue bounded = client(server.url(), clientConfig("cache", record("CacheConfig", "capacity", 2L,
                    "evictionFactor", 0.5)));
            // v3 evicts v2, the least recently used; then v2 evicts v3. Without a validator, plain is not kept.
            for (String kind : new String[]{"v1", "v2", "v1", "v3", "v1", "v2", "plain", "plain"}) {
                send(bounded, "get", "/t/" + kind);
            }
            // Under RFC_7234 a response with max-age is stored without a validator. Only the first
            // of the two GETs reaches the server, adding one "plain".
            ObjectValue rfc = client(server.url(), clientConfig("cache", record("CacheConfig", "policy",
                    s("RFC_7234"))));
            send(rfc, "get", "/t/plain");
            send(rfc, "get", "/t/plain");
            assertEquals("v1 v2 v3 v2 plain plain plain", String.join(" ", server.seen.stream().map(Seen::kind)
                    .toList()));
        }
    }

    @Test
    void theCookieStoreMatchesDomainPathAndScheme() {
        ObjectValue store = (ObjectValue) run(strand -> {
            ObjectValue created = new $value$CookieStore((BObjectType) ___init.$type$CookieStore);
            // A null value with a false flag means the argument is not given.
            created.call(strand, "$init$", null, false);
            MapValue config = record("CookieConfig", "enabled", true);
            String[][] cookies = {{"domain", "example.com", null}, {"host", null, null}, {"secure", null, "secure"},
                {"alien", "other.org", null}};
            for (String[] cookie : cookies) {
                ObjectValue value = new $value$Cookie((BObjectType) ___init.$type$Cookie);
                value.call(strand, "$init$", s(cookie[0]), true, s("v"), true);
                // A null domain leaves the cookie host-only.
                value.set(s("domain"), cookie[1] == null ? null : s(cookie[1]));
                value.set(s("secure"), cookie[2] != null);
                created.call(strand, "addCookie", value, true, config, true, s("https://www.example.com"), true,
                        s("/shop/cart"), true);
            }
            return created;
        });
        // Under https on the setting host and below the default path /shop, every cookie except
        // "alien" matches.
        assertEquals("domain host secure", names(store, "https://www.example.com", "/shop/cart/item"));
        // The default path is the directory of the request path.
        assertEquals("", names(store, "https://www.example.com", "/shopping"));
        // api.example.com gets only the cookie with Domain=example.com: "host" is tied to www, and
        // "secure" needs https.
        assertEquals("domain", names(store, "http://api.example.com", "/shop"));
    }

    /** The names of the cookies the store gives a request to the url and path. */
    private static String names(ObjectValue store, String url, String path) {
        // getCookies gives back an array of Cookie objects. Their names are joined with single
        // spaces in the order returned, or "" when the array is empty.
        ArrayValue cookies = (ArrayValue) run(strand -> store.call(strand, "getCookies", s(url), true, s(path), true));
        StringBuilder names = new StringBuilder();
        for (long i = 0; i < cookies.size(); i++) {
            names.append(i == 0 ? "" : " ").append(((ObjectValue) cookies.getRefValue(i)).get(s("name")));
        }
        return names.toString();
    }
}
