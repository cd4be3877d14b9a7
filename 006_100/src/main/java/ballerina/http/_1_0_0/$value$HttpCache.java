package ballerina.http._1_0_0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ballerina.http._1_0_0.caching.http_caching_client;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the HttpCache object of the caching client: the cached responses by cache key (method and
 * path), with the rules of which responses may be stored (a shared cache keeps no private ones).
 */
public class $value$HttpCache extends AbstractObjectValue implements ObjectValue {

    public boolean isShared;
    private final Map<String, ObjectValue> responses = new ConcurrentHashMap<>();

    public $value$HttpCache(BObjectType type) {
        super(type);
    }

    public Object $init$(Strand strand, boolean isShared, boolean isSharedIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.isShared = isShared;
        return null;
    }

    /**
     * Whether the response may be stored: a cacheable status code, no no-store (nor private in a
     * shared cache), and either freshness information (max-age, s-maxage, expires) or a
     * validator (etag, last-modified).
     */
    public boolean isAllowedToCache(Strand strand, ObjectValue response) {
        long statusCode = (Long) response.get(new BmpStringValue("statusCode"));
        Map<String, String> directives = http_caching_client.cacheControlOf(strand, response);
        if (!http_caching_client.isCacheableStatusCode(strand, statusCode, true) || directives.containsKey("no-store")
                || isShared && directives.containsKey("private")) {
            return false;
        }
        return directives.containsKey("max-age") || directives.containsKey("s-maxage")
                || http_caching_client.headerOf(strand, response, "expires") != null
                || http_caching_client.headerOf(strand, response, "etag") != null
                || http_caching_client.headerOf(strand, response, "last-modified") != null;
    }

    public Object put(Strand strand, BString key, ObjectValue response) {
        responses.put(key.getValue(), response);
        return null;
    }

    public Object get(Strand strand, BString key) {
        return responses.get(key.getValue());
    }

    public Object remove(Strand strand, BString key) {
        responses.remove(key.getValue());
        return null;
    }

    public boolean hasKey(Strand strand, BString key) {
        return responses.containsKey(key.getValue());
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, (Boolean) args[0], (Boolean) args[1]);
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
