/*
 * Revalidates a cached HTTP response against the origin and builds the taint annotation maps for
 * this part of the module. getValidationResponse puts conditional headers taken from the cached
 * copy on the request and sends it through http_caching_client. On a 304 it hands off to
 * handle304Response, which refreshes the cached copy's headers and receive data and stores it
 * again. The annotation functions and getValidationResponse share one yield protocol: check
 * strand.cancel, pop a frame from strand.frames when resumeIndex is above zero, run a state
 * switch, and push a frame after a yield. $annot_func$4 and $annot_func$6 call their leaf, so a
 * leaf's frame always sits below its wrapper's.
 */
package ballerina.http._1_0_0.caching;

import ballerina.http._1_0_0.$annot_func$4Frame;
import ballerina.http._1_0_0.$annot_func$5Frame;
import ballerina.http._1_0_0.$annot_func$6Frame;
import ballerina.http._1_0_0.$annot_func$7Frame;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.getValidationResponseFrame;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * The annotation functions of cached_response_validation that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class cached_response_validation {

    /**
     * The map {"$returns$": map from $annot_func$5}.
     */
    public static MapValue $annot_func$4(Strand $strand) {
        // The locals are declared outside the switch so that a resumed call can reload them from
        // the frame before it jumps to the saved state.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before anything is popped. When resumeIndex is above zero, the
        // top frame belongs to this call, because it was pushed after the leaf's frame.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The pre-decrement pops the frame: resumeIndex points one past the top frame, which
            // matches the post-increment push at the end.
            $annot_func$4Frame $frame = ($annot_func$4Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // The typedesc is an open map over typeAny; it is used to instantiate the result
                // only after the leaf has returned.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            // On a first run the cases fall through. A resume with state 1 skips the setup above
            // because the typedesc and key come back from the frame.
            case 1:
                // state is set before the call, so a yield inside the leaf saves 1. The resume
                // then calls the leaf again, and the leaf pops its own frame.
                state = 1;
                $_returns$Value = $annot_func$5($strand);
                // After a yield the leaf gave no usable map, so break saves this call's locals and
                // returns the still-null $result.
                if ($strand.isYielded()) {
                    break;
                }
                // Builds the one-entry map, for example {"$returns$":
                // {"ballerina/lang.annotations:1.0.0:tainted": true}}.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // This is reached through the break after a yield. The frame is pushed after the leaf's,
        // so on resume it is popped first.
        $annot_func$4Frame saveVar = new $annot_func$4Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$5(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$5Frame $frame = ($annot_func$5Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Builds a map over typeAny with the single entry tainted mapped to true. The case
                // chain then ends in a return of that map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$5Frame saveVar = new $annot_func$5Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$7}.
     */
    public static MapValue $annot_func$6(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // As in $annot_func$4, this call's frame is on top of the leaf's, so it is popped
            // first.
            $annot_func$6Frame $frame = ($annot_func$6Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Set before calling $annot_func$7, so that a yield there resumes at this call.
                state = 1;
                $_returns$Value = $annot_func$7($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The result is {"$returns$": map from $annot_func$7}, built only once the leaf
                // did not yield.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Reached only after the leaf yielded. It saves state 1 and the restored typedesc and key.
        $annot_func$6Frame saveVar = new $annot_func$6Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$7(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$7Frame $frame = ($annot_func$7Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // This is the same single-entry tainted map as $annot_func$5, made by its own
                // typedesc.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$7Frame saveVar = new $annot_func$7Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * Revalidates the cached response with a conditional request (if-none-match with its etag,
     * if-modified-since with its last-modified): a 304 keeps it (handle304Response), a new
     * cacheable response replaces it, and any other outcome is given as it is.
     */
    public static Object getValidationResponse(Strand strand, ObjectValue httpClient, boolean httpClientIsSet,
            ObjectValue req, boolean reqIsSet, ObjectValue cachedResponse, boolean cachedResponseIsSet,
            ObjectValue cache, boolean cacheIsSet, MapValue currentT, boolean currentTIsSet, BString path,
            boolean pathIsSet, BString httpMethod, boolean httpMethodIsSet, boolean isFreshResponse,
            boolean isFreshResponseIsSet) {
        // Cancellation is checked before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        Object validationResponse = null;
        int state = 0;
        // On resume every parameter is overwritten from the frame, so the arguments passed by the
        // resuming caller are not used.
        if (strand.resumeIndex > 0) {
            getValidationResponseFrame frame = (getValidationResponseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            httpClient = frame._1;
            httpClientIsSet = frame._syn0;
            req = frame._2;
            reqIsSet = frame._syn1;
            cachedResponse = frame._3;
            cachedResponseIsSet = frame._syn2;
            cache = frame._4;
            cacheIsSet = frame._syn3;
            currentT = frame._5;
            currentTIsSet = frame._syn4;
            path = frame._6;
            pathIsSet = frame._syn5;
            httpMethod = frame._7;
            httpMethodIsSet = frame._syn6;
            isFreshResponse = frame._8;
            isFreshResponseIsSet = frame._syn7;
            validationResponse = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The conditional headers come from the cached copy: an etag becomes if-none-match
                // and a last-modified becomes if-modified-since. Each is skipped when headerOf
                // gives null, so with neither header the request goes out unconditional.
                String etag = http_caching_client.headerOf(strand, cachedResponse, "etag");
                if (etag != null) {
                    req.call(strand, "setHeader", new BmpStringValue("if-none-match"), true, new BmpStringValue(etag),
                            true, null, false);
                }
                String lastModified = http_caching_client.headerOf(strand, cachedResponse, "last-modified");
                if (lastModified != null) {
                    req.call(strand, "setHeader", new BmpStringValue("if-modified-since"), true,
                            new BmpStringValue(lastModified), true, null, false);
                }
            // A resume enters here with state 1, so the conditional headers are not added to req a
            // second time.
            case 1:
                state = 1;
                // If this send yields, break saves every parameter and validationResponse, and the
                // call returns the still-null result.
                validationResponse = http_caching_client.sendNewRequest(strand, httpClient, req, path, httpMethod,
                        false);
                if (strand.isYielded()) {
                    break;
                }
                // Any value that fails the Response type check goes back to the caller unchanged.
                if (!TypeChecker.checkIsType(validationResponse, ___init.$type$Response)) {
                    result = validationResponse;
                    return result;
                }
                ObjectValue response = (ObjectValue) validationResponse;
                // statusCode is read as a field of the Response and converted to a long by
                // anyToInt.
                long statusCode = TypeChecker.anyToInt(response.get(new BmpStringValue("statusCode")));
                // On a 304 the caller gets the refreshed cached response, not the 304 itself.
                if (statusCode == 304) {
                    result = handle304Response(strand, response, true, cachedResponse, true, cache, true, path, true,
                            httpMethod, true);
                    return result;
                }
                // Only a 2xx that isAllowedToCache accepts is stored. For example, a 200 with true
                // is cached, while a 404 or 500 is returned without touching the cache.
                if (statusCode >= 200 && statusCode < 300 && (Boolean) cache.call(strand, "isAllowedToCache",
                        response)) {
                    // The response is marked received before it is put under the
                    // getCacheKey(httpMethod, path) key.
                    http_caching_client.markReceived(strand, response);
                    cache.call(strand, "put", http_caching_client.getCacheKey(strand, httpMethod, true, path, true),
                            true, null, false, response, true);
                }
                // Every Response other than a 304 goes back to the caller, whether it was cached
                // or not.
                result = response;
                return result;
        }
        // Reached only by the break after a yield. Each parameter is saved with its IsSet flag, so
        // the resumed call sees the same values.
        getValidationResponseFrame frame = new getValidationResponseFrame();
        frame._0 = result;
        frame._1 = httpClient;
        frame._syn0 = httpClientIsSet;
        frame._2 = req;
        frame._syn1 = reqIsSet;
        frame._3 = cachedResponse;
        frame._syn2 = cachedResponseIsSet;
        frame._4 = cache;
        frame._syn3 = cacheIsSet;
        frame._5 = currentT;
        frame._syn4 = currentTIsSet;
        frame._6 = path;
        frame._syn5 = pathIsSet;
        frame._7 = httpMethod;
        frame._syn6 = httpMethodIsSet;
        frame._8 = isFreshResponse;
        frame._syn7 = isFreshResponseIsSet;
        frame._10 = validationResponse;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The cached response, revalidated by a 304: it takes the 304's cache-control, etag, expires,
     * date and last-modified, counts as just received, and stays in the cache.
     */
    public static Object handle304Response(Strand strand, ObjectValue validationResponse,
            boolean validationResponseIsSet, ObjectValue cachedResponse, boolean cachedResponseIsSet,
            ObjectValue cache, boolean cacheIsSet, BString path, boolean pathIsSet, BString httpMethod,
            boolean httpMethodIsSet) {
        // Unlike getValidationResponse, this method keeps no frame and has no state switch.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only these five headers move from the 304 to the cached copy, and only those present.
        // For example, a 304 carrying just an etag changes only the etag.
        for (String name : new String[]{"cache-control", "etag", "expires", "date", "last-modified"}) {
            String value = http_caching_client.headerOf(strand, validationResponse, name);
            if (value != null) {
                cachedResponse.call(strand, "setHeader", new BmpStringValue(name), true, new BmpStringValue(value),
                        true, null, false);
            }
        }
        // markReceived runs on the 304, and then its RECEIVED_TIME and INITIAL_AGE native data are
        // copied, so the cached copy's age counts from the 304's arrival.
        http_caching_client.markReceived(strand, validationResponse);
        ((AbstractObjectValue) cachedResponse).addNativeData(http_caching_client.RECEIVED_TIME,
                ((AbstractObjectValue) validationResponse).getNativeData(http_caching_client.RECEIVED_TIME));
        ((AbstractObjectValue) cachedResponse).addNativeData(http_caching_client.INITIAL_AGE,
                ((AbstractObjectValue) validationResponse).getNativeData(http_caching_client.INITIAL_AGE));
        // Stored under the same method-and-path key that getValidationResponse uses for new
        // cacheable responses.
        cache.call(strand, "put", http_caching_client.getCacheKey(strand, httpMethod, true, path, true), true, null,
                false, cachedResponse, true);
        // The cached response object itself is returned, now updated in place.
        return cachedResponse;
    }
}
