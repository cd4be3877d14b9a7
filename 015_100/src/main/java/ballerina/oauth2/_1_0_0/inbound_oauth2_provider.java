/*
 * Checks an inbound OAuth2 token by posting it to an introspection endpoint and turning the reply
 * into an IntrospectionResponse, then caches that reply and splits scope strings.
 * validateOAuth2Token builds an http Client for the configured url, prepares a form request
 * through outbound_oauth2_provider, posts it and maps the JSON reply with introspectionResponse.
 * addToCache stores such a reply in a given cache object with a lifetime taken from its exp, and
 * getScopes turns a scope string into an array. The public functions throw on a cancelled strand,
 * restore locals from a popped frame when resuming, and push a frame when a call yields.
 */
package ballerina.oauth2._1_0_0;

import ballerina.http._1_0_0.$value$Client;
import ballerina.lang_string._1_1_0.string;
import ballerina.log._1_0_0.natives;
import ballerina.time._1_0_0.timelib;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Functions of the inbound OAuth2 provider: a token checked at the introspection endpoint through
 * http's Client, the answer cached until the token expires, and its scopes.
 */
public class inbound_oauth2_provider {

    /**
     * The introspection endpoint's answer for the token as an IntrospectionResponse, or an
     * OAuth2Error when the endpoint can't be called or answers other than 200 with JSON.
     */
    public static Object validateOAuth2Token(Strand strand, BString token, boolean tokenFlag, MapValue config,
                                             boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue client = null;
        Object initResult = null;
        ObjectValue request = null;
        BString url = null;
        Object postResult = null;
        ObjectValue response = null;
        Object payload = null;
        MapValue introspectionResponse = null;
        MapValue requestConfig = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            validateOAuth2TokenFrame frame = (validateOAuth2TokenFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            token = frame._1;
            tokenFlag = frame._syn0;
            config = frame._2;
            configFlag = frame._syn1;
            client = frame._3;
            initResult = frame._4;
            request = frame._5;
            url = frame._6;
            postResult = frame._7;
            response = frame._8;
            payload = frame._9;
            introspectionResponse = frame._10;
            requestConfig = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The url both builds the client and appears in the error messages below.
                url = (BString) config.get(new BmpStringValue("url"));
                client = new $value$Client((BObjectType) ballerina.http._1_0_0.___init.$type$Client);
                state = 1;
            // A resumption re-enters here, so the client's $init$ resumes from its own frame.
            case 1:
                initResult = client.call(strand, "$init$", url, true,
                        config.get(new BmpStringValue("clientConfig")), true);
                if (strand.isYielded()) {
                    break;
                }
                // A failed client init ends the call with an OAuth2Error whose cause is that
                // error.
                if (initResult instanceof ErrorValue) {
                    return outbound_oauth2_provider.oauth2Error("Failed to create the client for " + url + ".",
                            initResult);
                }
                // With a nil hint the form carries the token alone; otherwise token_type_hint is
                // appended after an ampersand, both values passed through formValue. Example: a
                // hint gives token=…&token_type_hint=…, no hint gives just token=….
                Object tokenTypeHint = config.get(new BmpStringValue("tokenTypeHint"));
                requestConfig = outbound_oauth2_provider.requestConfig(strand, StringUtils.fromString("token="
                        + outbound_oauth2_provider.formValue(token) + (tokenTypeHint == null ? ""
                        : "&token_type_hint=" + outbound_oauth2_provider.formValue(tokenTypeHint))),
                        null, null, noBearer());
                state = 2;
            case 2:
                // The request config, built above and saved in the frame, becomes the request
                // object that post sends.
                request = outbound_oauth2_provider.prepareRequest(strand, requestConfig, true);
                if (strand.isYielded()) {
                    break;
                }
                state = 3;
            case 3:
                // Posted with an empty path, relative to the client built for url.
                postResult = client.call(strand, "post", new BmpStringValue(""), true, request, true);
                if (strand.isYielded()) {
                    break;
                }
                if (postResult instanceof ErrorValue) {
                    return outbound_oauth2_provider.oauth2Error("Failed to call the introspection endpoint " + url
                            + ".", postResult);
                }
                // Any non-error post result is taken as the response object.
                response = (ObjectValue) postResult;
                state = 4;
            case 4:
                // The JSON payload is read before the status, so a payload error can be attached
                // as the cause below.
                payload = response.call(strand, "getJsonPayload");
                if (strand.isYielded()) {
                    break;
                }
                long statusCode = (Long) response.get(new BmpStringValue("statusCode"));
                // Both checks must pass: status exactly 200 and a JSON object. Example: 200 with a
                // JSON array, or 401 with an object, ends in an OAuth2Error; the cause is set only
                // when reading the payload failed.
                if (statusCode != 200 || !(payload instanceof MapValue)) {
                    return outbound_oauth2_provider.oauth2Error("Received an invalid response with status code "
                            + statusCode + " from the introspection endpoint.",
                            payload instanceof ErrorValue ? payload : null);
                }
                // Only the known fields of the object are kept, each checked for its type by
                // introspectionResponse.
                introspectionResponse = introspectionResponse(strand, (MapValue) payload);
                result = introspectionResponse;
                return result;
            default:
                break;
        }
        validateOAuth2TokenFrame frame = new validateOAuth2TokenFrame();
        frame._0 = result;
        frame._1 = token;
        frame._syn0 = tokenFlag;
        frame._2 = config;
        frame._syn1 = configFlag;
        frame._3 = client;
        frame._4 = initResult;
        frame._5 = request;
        frame._6 = url;
        frame._7 = postResult;
        frame._8 = response;
        frame._9 = payload;
        frame._10 = introspectionResponse;
        frame._11 = requestConfig;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The scopes of a space-separated scope string; none for nil or blank.
     */
    public static ArrayValue getScopes(Strand strand, Object scopes, boolean scopesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isString = false;
        BString trimmed = null;
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getScopesFrame frame = (getScopesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            scopes = frame._1;
            scopesFlag = frame._syn0;
            isString = frame._2;
            trimmed = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Nil or any non-string value gives an empty array without calling trim.
                isString = TypeChecker.checkIsType(scopes, BTypes.typeString);
                if (!isString) {
                    result = new ArrayValueImpl(new String[0]);
                    return result;
                }
                state = 1;
            case 1:
                // Trimming first means split never sees leading or trailing whitespace.
                trimmed = string.trim(strand, (BString) scopes, true);
                if (strand.isYielded()) {
                    break;
                }
                // A string of whitespace only trims to empty and gives an empty array.
                if (trimmed.getValue().isEmpty()) {
                    result = new ArrayValueImpl(new String[0]);
                    return result;
                }
                state = 2;
            case 2:
                // Splits on the pattern \s+, runs of whitespace. Example: "  read  write " trims
                // to "read  write" and gives ["read", "write"].
                result = ballerina.stringutils._0_5_0.natives.split(strand, trimmed, true,
                        new BmpStringValue("\\s+"), true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        getScopesFrame frame = new getScopesFrame();
        frame._0 = result;
        frame._1 = scopes;
        frame._syn0 = scopesFlag;
        frame._2 = isString;
        frame._6 = trimmed;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the introspection response under the token until the token's exp, or for
     * defaultTokenExpTimeInSeconds when it gives no exp; a token already expired is not kept.
     */
    public static Object addToCache(Strand strand, ObjectValue oauth2Cache, boolean oauth2CacheFlag, BString token,
                                    boolean tokenFlag, MapValue response, boolean responseFlag,
                                    long defaultTokenExpTime, boolean defaultTokenExpTimeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object putResult = null;
        Object exp = null;
        boolean hasExp = false;
        Object maxAge = null;
        MapValue now = null;
        FPValue message = null;
        Object printResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            addToCacheFrame frame = (addToCacheFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            oauth2Cache = frame._1;
            oauth2CacheFlag = frame._syn0;
            token = frame._2;
            tokenFlag = frame._syn1;
            response = frame._3;
            responseFlag = frame._syn2;
            defaultTokenExpTime = frame._4;
            defaultTokenExpTimeFlag = frame._syn3;
            putResult = frame._9;
            exp = frame._13;
            hasExp = frame._14;
            maxAge = frame._15;
            now = frame._18;
            message = frame._35;
            printResult = frame._36;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // exp counts only when it is an int; otherwise the default lifetime is used
                    // unchanged.
                    exp = response.get(new BmpStringValue("exp"));
                    hasExp = TypeChecker.checkIsType(exp, BTypes.typeInt);
                    // Example: no exp and a default of 3600 give a max age of 3600 seconds.
                    maxAge = defaultTokenExpTime;
                    state = hasExp ? 1 : 2;
                    continue;
                case 1:
                    now = timelib.currentTime(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Division binds first, so the current time, taken as milliseconds, becomes
                    // seconds before it is subtracted from exp. Example: exp 1000100 and time
                    // 1000000000 give a max age of 100.
                    maxAge = (Long) exp - (Long) now.get(new BmpStringValue("time")) / 1000;
                    // A token whose exp is now or past returns nil without touching the cache or
                    // logging.
                    if ((Long) maxAge <= 0) {
                        return result;
                    }
                    state = 2;
                case 2:
                    // The token is the key and the whole response the value, with maxAge as the
                    // entry's lifetime.
                    putResult = oauth2Cache.call(strand, "put", token, true, response, true, maxAge, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The message is built before state 3, so a resumption of printDebug reuses it
                    // from the frame.
                    message = outbound_oauth2_provider.debugMessage("The introspection response is cached.");
                    state = 3;
                case 3:
                    printResult = natives.printDebug(strand, message, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // result is never assigned on the way here, so the function returns nil.
                    return result;
                default:
                    break suspend;
            }
        }
        addToCacheFrame frame = new addToCacheFrame();
        frame._0 = result;
        frame._1 = oauth2Cache;
        frame._syn0 = oauth2CacheFlag;
        frame._2 = token;
        frame._syn1 = tokenFlag;
        frame._3 = response;
        frame._syn2 = responseFlag;
        frame._4 = defaultTokenExpTime;
        frame._syn3 = defaultTokenExpTimeFlag;
        frame._9 = putResult;
        frame._13 = exp;
        frame._14 = hasExp;
        frame._15 = maxAge;
        frame._18 = now;
        frame._35 = message;
        frame._36 = printResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * An IntrospectionResponse of the endpoint's JSON (RFC 7662 names): the fields it gives with
     * the right types; active is false when it is not given.
     */
    private static MapValue introspectionResponse(Strand strand, MapValue payload) {
        // Each pair maps a JSON name of the reply to a field of IntrospectionResponse; scope,
        // client_id and token_type are renamed, the rest keep their names.
        String[][] fields = {{"active", "active"}, {"scope", "scopes"}, {"client_id", "clientId"},
            {"username", "username"}, {"token_type", "tokenType"}, {"exp", "exp"}, {"iat", "iat"}, {"nbf", "nbf"},
            {"sub", "sub"}, {"aud", "aud"}, {"iss", "iss"}, {"jti", "jti"}};
        List<MappingInitialValueEntry> entries = new ArrayList<>();
        for (String[] field : fields) {
            Object value = payload.get(new BmpStringValue(field[0]));
            // active must be a boolean, exp, iat and nbf ints, and every other field a string.
            BType type = field[0].equals("active") ? BTypes.typeBoolean
                    : Set.of("exp", "iat", "nbf").contains(field[0]) ? BTypes.typeInt : BTypes.typeString;
            // An absent value or one of the wrong type is left out. Example: {"active": "yes",
            // "exp": 120} gives active false and exp 120.
            if (TypeChecker.checkIsType(value, type)) {
                entries.add(new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue(field[1]), value));
            } else if (type == BTypes.typeBoolean) {
                // Only active gets a default, so the record always has it.
                entries.add(new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue(field[1]), false));
            }
        }
        // The entries, in table order, are instantiated as the IntrospectionResponse record type.
        TypedescValue responseType = new $typedesc$IntrospectionResponse(___init.$type$IntrospectionResponse,
                new MapValue[0]);
        return (MapValue) responseType.instantiate(strand,
                (BInitialValueEntry[]) (Object) entries.toArray(new MappingInitialValueEntry[0]));
    }

    /**
     * The introspection request sends no client credentials of its own: the client config's auth
     * may add them.
     */
    private static MapValue noBearer() {
        // A new map on every call, typed as a map of any.
        MapValue config = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        config.put(new BmpStringValue("credentialBearer"), new BmpStringValue("NO_BEARER"));
        return config;
    }

    /**
     * The annotations of validateOAuth2Token and InboundOAuth2Provider.authenticate: each marks
     * the return value as tainted.
     */
    public static MapValue $annot_func$0(Strand strand) {
        // Both annotation functions return whatever taintedReturn builds for the strand.
        return outbound_oauth2_provider.taintedReturn(strand);
    }

    public static MapValue $annot_func$29(Strand strand) {
        return outbound_oauth2_provider.taintedReturn(strand);
    }
}
