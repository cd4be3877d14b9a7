package ballerina.http._1_0_0;

import java.util.Map;

import ballerina.cache._2_0_0.$value$Cache;
import ballerina.http._1_0_0.caching.http_caching_client;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the HttpCache object of the caching client: the cached responses by cache key (method and
 * path) in a cache module Cache of the config's capacity and evictionFactor, with the rules of which
 * responses may be stored (the config's policy; a shared cache keeps no private ones).
 */
public class $value$HttpCache extends AbstractObjectValue implements ObjectValue {

    /**
     * isShared decides whether private responses may be kept.
     */
    public boolean isShared;
    private Object policy;
    /**
     * The cache object exists from construction, but it is usable only after $init$ has
     * initialised it.
     */
    private final $value$Cache responses = new $value$Cache((BObjectType) ballerina.cache._2_0_0.___init.$type$Cache);

    public $value$HttpCache(BObjectType type) {
        super(type);
    }

    public Object $init$(Strand strand, MapValue cacheConfig, boolean cacheConfigIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The config must carry a non-null boolean isShared. Null fails when it is unboxed.
        this.isShared = (Boolean) cacheConfig.get(new BmpStringValue("isShared"));
        this.policy = cacheConfig.get(new BmpStringValue("policy"));
        // Only capacity and evictionFactor are passed on to the cache module's config.
        MapValue config = new ballerina.cache._2_0_0.___init().createRecordValue("CacheConfig");
        config.put(new BmpStringValue("capacity"), cacheConfig.get(new BmpStringValue("capacity")));
        config.put(new BmpStringValue("evictionFactor"), cacheConfig.get(new BmpStringValue("evictionFactor")));
        responses.$init$(strand, config, true);
        return null;
    }

    /**
     * Whether the response may be stored: a cacheable status code, no no-store (nor private in a
     * shared cache), and, by the CACHE_CONTROL_AND_VALIDATORS policy, a cache-control header and a
     * validator (etag, last-modified); by RFC_7234, any such response (RFC 7234 section 3 lets a
     * cache store one whose status code is cacheable by default).
     */
    public boolean isAllowedToCache(Strand strand, ObjectValue response) {
        long statusCode = (Long) response.get(new BmpStringValue("statusCode"));
        Map<String, String> directives = http_caching_client.cacheControlOf(strand, response);
        // Any one of these refuses storage before the policy is consulted.
        if (!http_caching_client.isCacheableStatusCode(strand, statusCode, true) || directives.containsKey("no-store")
                || isShared && directives.containsKey("private")) {
            return false;
        }
        // The policy is compared by its string form.
        if (policy.toString().equals("CACHE_CONTROL_AND_VALIDATORS")) {
            return http_caching_client.headerOf(strand, response, "cache-control") != null
                    && (http_caching_client.headerOf(strand, response, "etag") != null
                    || http_caching_client.headerOf(strand, response, "last-modified") != null);
        }
        return true;
    }

    public Object put(Strand strand, BString key, ObjectValue response) {
        responses.put(strand, key, true, response, true, -1L, false);
        return null;
    }

    public Object get(Strand strand, BString key) {
        Object response = responses.get(strand, key, true);
        // A cache miss comes back as an error value. It is turned into null, so callers test for
        // null.
        return response instanceof ErrorValue ? null : response;
    }

    public Object remove(Strand strand, BString key) {
        responses.invalidate(strand, key, true);
        return null;
    }

    public boolean hasKey(Strand strand, BString key) {
        return responses.hasKey(strand, key, true);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "isAllowedToCache":
                return isAllowedToCache(strand, (ObjectValue) args[0]);
            case "put":
                return put(strand, (BString) args[0], (ObjectValue) args[4]);
            case "get":
                return get(strand, (BString) args[0]);
            case "remove":
                return remove(strand, (BString) args[0]);
            case "hasKey":
                return hasKey(strand, (BString) args[0]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        // Only isShared is reachable by name. policy and the cached responses are not.
        if (name.getValue().equals("isShared")) {
            return this.isShared;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        checkFieldUpdate(name.getValue(), value);
        if (name.getValue().equals("isShared")) {
            this.isShared = (Boolean) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}
