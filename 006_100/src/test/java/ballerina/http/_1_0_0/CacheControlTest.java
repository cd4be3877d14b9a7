/*
 * Tests how cache-control objects and the cache-control header map onto each other. Directive
 * fields set on a request or response object are written into the header by the
 * set...CacheControlHeader functions, and an inbound header is parsed back into an object. A
 * header that is already present is left as it is. HttpTesting.init runs once before the tests,
 * and each test body runs through run on a strand. The lambda returns null because run hands back
 * whatever the lambda returns.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.request;
import static ballerina.http._1_0_0.HttpTesting.response;
import static ballerina.http._1_0_0.HttpTesting.s;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ballerina.http._1_0_0.caching.request_cache_control;
import ballerina.http._1_0_0.caching.response_cache_control;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CacheControlTest {

    /**
     * Runs once before any test, so the shared setup is done before any cache-control object or
     * message is built.
     */
    @BeforeAll
    static void init() {
        HttpTesting.init();
    }

    @Test
    void directivesAreWrittenAndReadBack() {
        run(strand -> {
            // The object is built from its type and then its $init$ is called on the strand; every
            // directive below is set only after $init$ has run.
            ObjectValue requestControl = new $value$RequestCacheControl((BObjectType) ___init.$type$RequestCacheControl);
            requestControl.call(strand, "$init$");
            requestControl.set(s("noCache"), true);
            requestControl.set(s("maxAge"), 60L);
            requestControl.set(s("minFresh"), 5L);
            ObjectValue request = request(strand);
            request.set(s("cacheControl"), requestControl);
            // A null result means the header was written without error. The expected string shows
            // the rendered form: boolean directives as bare names, numeric ones as name=value,
            // joined by a comma and a space.
            assertNull(request_cache_control.setRequestCacheControlHeader(strand, request, true));
            assertEquals(s("no-cache, max-age=60, min-fresh=5"), request.call(strand, "getHeader",
                    s("cache-control"), true));

            ObjectValue responseControl = new $value$ResponseCacheControl(
                    (BObjectType) ___init.$type$ResponseCacheControl);
            responseControl.call(strand, "$init$");
            responseControl.set(s("mustRevalidate"), true);
            responseControl.set(s("isPrivate"), true);
            // The private field names come out as one quoted, comma-joined list after private, as
            // in private="a, b" below.
            responseControl.set(s("privateFields"), new ArrayValueImpl(new String[]{"a", "b"}));
            responseControl.set(s("maxAge"), 10L);
            ObjectValue response = response(strand);
            response.set(s("cacheControl"), responseControl);
            assertNull(response_cache_control.setResponseCacheControlHeader(strand, response, true));
            assertEquals(s("must-revalidate, private=\"a, b\", max-age=10"), response.call(strand, "getHeader",
                    s("cache-control"), true, null, false));

            ObjectValue inbound = request(strand);
            // The inbound header lists max-stale before max-age, but buildCacheControlDirectives
            // writes the parsed fields in its own order. So the rebuilt string reads no-store,
            // max-age=30, max-stale.
            inbound.call(strand, "setHeader", s("cache-control"), true, s("no-store, max-stale, max-age=30"), true);
            inbound.call(strand, "parseCacheControlHeader");
            ObjectValue parsed = (ObjectValue) inbound.get(s("cacheControl"));
            assertEquals(true, parsed.get(s("noStore")));
            // no-cache is not in the parsed header, so noCache reads false.
            assertEquals(false, parsed.get(s("noCache")));
            assertEquals(30L, parsed.get(s("maxAge")));
            assertEquals(s("no-store, max-age=30, max-stale"), parsed.call(strand, "buildCacheControlDirectives"));
            return null;
        });
    }

    /** A message that already has a cache-control header keeps it. */
    @Test
    void anExistingHeaderIsKept() {
        run(strand -> {
            ObjectValue control = new $value$RequestCacheControl((BObjectType) ___init.$type$RequestCacheControl);
            control.call(strand, "$init$");
            control.set(s("noStore"), true);
            ObjectValue request = request(strand);
            request.set(s("cacheControl"), control);
            // The header is set by hand before setRequestCacheControlHeader is called. The control
            // object asks for no-store, yet the assertion shows the existing no-cache value stays.
            request.call(strand, "setHeader", s("cache-control"), true, s("no-cache"), true);
            request_cache_control.setRequestCacheControlHeader(strand, request, true);
            assertEquals(s("no-cache"), request.call(strand, "getHeader", s("cache-control"), true));
            return null;
        });
    }
}
