/*
 * Runs every HTTP action of the caching client. call routes each action name to cachingAction,
 * which builds the request and sets its cache-control header. For GET and HEAD it then asks
 * http_caching_client for a response from the HttpCache in the cache field. Any other verb is sent
 * through the endpoint, and a Response result invalidates cached entries for that path. Future and
 * promise methods skip the cache and go to the wrapped client. Any step of cachingAction can yield
 * the strand; it then pushes its locals and state as a frame on strand.frames, and on re-entry
 * pops them and resumes at that step.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.caching.http_caching_client;
import ballerina.http._1_0_0.caching.request_cache_control;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina HttpCachingClient object: GET and HEAD requests are answered from its
 * HttpCache as getCachedResponse says; other requests go to the client under it, and a successful
 * one drops the cached responses of its path.
 */
public class $value$HttpCachingClient extends AbstractObjectValue implements ObjectValue {

    public BString url;
    public MapValue config;
    public Object httpClient;
    /**
     * Holds the HttpCache that $init$ creates, not an object the caller passes in; cachingAction
     * reads from it and invalidates it.
     */
    public Object cache;
    /**
     * cachingAction reads its isShared entry and passes it to getCachedResponse as a Boolean.
     */
    public MapValue cacheConfig;

    public $value$HttpCachingClient(BObjectType type) {
        super(type);
    }

    /** Keeps its settings and the client under it, and makes its cache (as cacheConfig says). */
    public Object $init$(Strand strand, BString url, boolean urlIsSet, MapValue config, boolean configIsSet,
            MapValue cacheConfig, boolean cacheConfigIsSet, ObjectValue httpClient, boolean httpClientIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The cache is built and initialised from cacheConfig before any field is set, so a panic
        // while it initialises leaves every field unset.
        ObjectValue httpCache = new $value$HttpCache((BObjectType) ___init.$type$HttpCache);
        httpCache.call(strand, "$init$", cacheConfig, true);
        this.set(new BmpStringValue("url"), url);
        this.set(new BmpStringValue("config"), config);
        this.set(new BmpStringValue("cacheConfig"), cacheConfig);
        this.set(new BmpStringValue("httpClient"), httpClient);
        this.set(new BmpStringValue("cache"), httpCache);
        return null;
    }

    /** Sends the message through the cache (GET and HEAD) or past it. */
    private Object cachingAction(Strand strand, BString operation, BString verb, BString path, Object message) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue request = null;
        Object response = null;
        int state = 0;
        // A resume pops the frame this method pushed when a callee last yielded, and restores each
        // local along with the state to jump back to.
        if (strand.resumeIndex > 0) {
            HttpCachingClient_actionFrame frame = (HttpCachingClient_actionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            operation = frame._1;
            verb = frame._2;
            path = frame._3;
            message = frame._4;
            request = frame._5;
            response = frame._6;
            state = frame.state;
        }
        // Recomputed on each entry from the restored verb, so it needs no slot in the frame; only
        // an exact upper-case GET or HEAD goes to the cache.
        boolean cacheable = verb.getValue().equals("GET") || verb.getValue().equals("HEAD");
        // The cases fall through in order, and each sets state before its call, so a resume
        // re-enters the call that yielded and not an earlier step.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                request = http_client.buildRequest(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Works on the built request after it exists and before either the cache lookup or
                // the endpoint call uses it.
                request_cache_control.setRequestCacheControlHeader(strand, request, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                if (cacheable) {
                    // Passes the cache's isShared setting and whether the operation is exactly
                    // FORWARD; for GET and HEAD this result is returned as is, and no invalidation
                    // follows.
                    result = http_caching_client.getCachedResponse(strand, (ObjectValue) cache, true,
                            (ObjectValue) httpClient, true, request, true, verb, true, path, true,
                            (Boolean) cacheConfig.get(new BmpStringValue("isShared")), true,
                            operation.getValue().equals("FORWARD"), true);
                    if (strand.isYielded()) {
                        break;
                    }
                    return result;
                }
            case 4:
                state = 4;
                // Reached only for verbs other than GET and HEAD, by falling through case 3 with
                // cacheable false.
                response = http_commons.invokeEndpoint(strand, path, true, request, true, operation, true,
                        (ObjectValue) httpClient, true, verb, true);
                if (strand.isYielded()) {
                    break;
                }
                // Only a Response invalidates the cache for this path; any other result is
                // returned without touching the cache.
                if (TypeChecker.checkIsType(response, ___init.$type$Response)) {
                    http_caching_client.invalidateResponses(strand, (ObjectValue) cache, true, (ObjectValue) response,
                            true, path, true);
                }
                result = response;
                return result;
        }
        // Reached only by a break after a yield: every local and the current state go into a new
        // frame, pushed at strand.resumeIndex, and the result is returned as it stands.
        HttpCachingClient_actionFrame frame = new HttpCachingClient_actionFrame();
        frame._0 = result;
        frame._1 = operation;
        frame._2 = verb;
        frame._3 = path;
        frame._4 = message;
        frame._5 = request;
        frame._6 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments come as value and given-flag pairs, so $init$ reads url, config, cacheConfig
        // and httpClient from indexes 0, 2, 4 and 6.
        switch (methodName) {
            case "$init$":
                return $init$(strand, (BString) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3],
                        (MapValue) args[4], (Boolean) args[5], (ObjectValue) args[6], (Boolean) args[7]);
            case "get":
            case "post":
            case "put":
            case "patch":
            case "delete":
            case "head":
            case "options":
            case "execute":
            case "forward":
                // http_commons.operationOf turns the action name and arguments into an array that
                // is read as operation, verb, path and message, in that order.
                Object[] operation = http_commons.operationOf(methodName, args);
                return cachingAction(strand, (BString) operation[0], (BString) operation[1], (BString) operation[2],
                        operation[3]);
            case "submit":
            case "getResponse":
            case "hasPromise":
            case "getNextPromise":
            case "getPromisedResponse":
            case "rejectPromise":
                // These methods bypass the cache and go to the wrapped client with the same name
                // and arguments.
                return ((ObjectValue) httpClient).call(strand, methodName, args);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        switch (name.getValue()) {
            case "url":
                return this.url;
            case "config":
                return this.config;
            case "httpClient":
                return this.httpClient;
            case "cache":
                return this.cache;
            case "cacheConfig":
                return this.cacheConfig;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        // checkFieldUpdate runs before the name is matched, so its check applies even to a name
        // that then fails with BLangRuntimeException.
        checkFieldUpdate(name.getValue(), value);
        switch (name.getValue()) {
            case "url":
                this.url = (BString) value;
                return;
            case "config":
                this.config = (MapValue) value;
                return;
            case "httpClient":
                this.httpClient = value;
                return;
            case "cache":
                this.cache = value;
                return;
            case "cacheConfig":
                this.cacheConfig = (MapValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}
