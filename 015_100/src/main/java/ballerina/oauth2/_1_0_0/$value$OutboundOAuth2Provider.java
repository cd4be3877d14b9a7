/*
 * Runs an outbound OAuth2 provider object whose methods work as resumable state machines on a
 * Strand. $init$ fills in the nil default and dispatches to init through call. init stores the
 * config and a fresh cache entry, which generateToken and inspect later read to obtain a token
 * through outbound_oauth2_provider. Each method first throws a cancelled-future error on a
 * cancelled strand, restores its locals from a frame popped off strand.frames when resumeIndex is
 * positive, and pushes a new frame when a call it made yields, so the scheduler can re-enter it at
 * the saved state. Fields are reached by name through get and set, and methods through call.
 */
package ballerina.oauth2._1_0_0;

import ballerina.auth._1_0_0.auth_errors;
import ballerina.auth._1_0_0.utils;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of oauth2's OutboundOAuth2Provider: the OAuth2 token of its grant config
 * for an outgoing request, cached in its OutboundOAuth2CacheEntry, and a new one when the
 * resource server refused it.
 */
public class $value$OutboundOAuth2Provider extends AbstractObjectValue implements ObjectValue {

    /**
     * Nil when the provider was built without a config; otherwise a mapping whose retryRequest
     * field inspect reads as a Boolean.
     */
    public Object oauth2ProviderConfig;
    /**
     * Set by init and then passed, as the same map, to every token call, so whatever those calls
     * keep in it lasts as long as this object.
     */
    public MapValue oauth2CacheEntry;

    /**
     * The config defaults to nil; then init is dispatched.
     */
    public Object $init$(Strand strand, Object oauth2ProviderConfig, boolean oauth2ProviderConfigFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultConfig = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is a resumption: a caller pushes its frame after
        // the callee's, so this frame is on top and is popped before init pops its own.
        if (strand.resumeIndex > 0) {
            OutboundOAuth2Provider_$init$Frame frame =
                    (OutboundOAuth2Provider_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            oauth2ProviderConfig = frame._2;
            oauth2ProviderConfigFlag = frame._syn0;
            defaultConfig = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The flag is false when the caller gave no config, so the parameter falls back to
                // nil; case 0 then falls through into case 1.
                if (!oauth2ProviderConfigFlag) {
                    defaultConfig = null;
                    oauth2ProviderConfig = defaultConfig;
                }
            case 1:
                // State 1 is stored before the call so that a resumption calls init again, which
                // then picks up its own saved frame instead of starting over.
                state = 1;
                // Dispatched by name through call, with the flag true so init keeps the value
                // already settled here.
                result = this.call(strand, "init", oauth2ProviderConfig, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached when init yielded: the locals and the state are saved on the strand and the
        // unfinished result goes back to the scheduler.
        OutboundOAuth2Provider_$init$Frame frame = new OutboundOAuth2Provider_$init$Frame();
        frame._1 = result;
        frame._2 = oauth2ProviderConfig;
        frame._syn0 = oauth2ProviderConfigFlag;
        frame._4 = defaultConfig;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the config and starts with an empty cache entry: no access or refresh token, expiry 0.
     */
    public Object init(Strand strand, Object oauth2ProviderConfig, boolean oauth2ProviderConfigFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultConfig = null;
        BString configField = null;
        TypedescValue cacheEntryType = null;
        MapValue cacheEntry = null;
        BString accessTokenKey = null;
        BString accessToken = null;
        BString refreshTokenKey = null;
        BString refreshToken = null;
        long expTime = 0;
        BString cacheEntryField = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            OutboundOAuth2Provider_initFrame frame =
                    (OutboundOAuth2Provider_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            oauth2ProviderConfig = frame._2;
            oauth2ProviderConfigFlag = frame._syn0;
            defaultConfig = frame._4;
            configField = frame._7;
            cacheEntryType = frame._8;
            cacheEntry = frame._9;
            accessTokenKey = frame._11;
            accessToken = frame._12;
            refreshTokenKey = frame._13;
            refreshToken = frame._14;
            expTime = frame._15;
            cacheEntryField = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Without a caller's value the config is nil, so generateToken later falls back to
                // the invocation context and inspect does not retry.
                if (!oauth2ProviderConfigFlag) {
                    defaultConfig = null;
                    oauth2ProviderConfig = defaultConfig;
                }
                configField = new BmpStringValue("oauth2ProviderConfig");
                // Stored through set so the inherited checkFieldUpdate sees the new value before
                // the field changes.
                this.set(configField, oauth2ProviderConfig);
                cacheEntryType = new $typedesc$OutboundOAuth2CacheEntry(___init.$type$OutboundOAuth2CacheEntry,
                        new MapValue[0]);
                accessTokenKey = new BmpStringValue("accessToken");
                accessToken = new BmpStringValue("");
                refreshTokenKey = new BmpStringValue("refreshToken");
                refreshToken = new BmpStringValue("");
                expTime = 0L;
                // The three entries make an empty cache entry: both tokens are empty strings and
                // expTime is 0.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[3];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(accessTokenKey, accessToken);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry(refreshTokenKey, refreshToken);
                entries[2] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("expTime"), expTime);
                // The typedesc builds the OutboundOAuth2CacheEntry record from the entries; the
                // array is cast through Object to the entry type that instantiate takes.
                cacheEntry = (MapValue) cacheEntryType.instantiate(strand, (BInitialValueEntry[]) (Object) entries);
                cacheEntryField = new BmpStringValue("oauth2CacheEntry");
                this.set(cacheEntryField, cacheEntry);
                result = null;
            // No step of init yields, so case 0 runs straight through to the nil return.
            case 1:
                return result;
            default:
                break;
        }
        OutboundOAuth2Provider_initFrame frame = new OutboundOAuth2Provider_initFrame();
        frame._1 = result;
        frame._2 = oauth2ProviderConfig;
        frame._syn0 = oauth2ProviderConfigFlag;
        frame._4 = defaultConfig;
        frame._7 = configField;
        frame._8 = cacheEntryType;
        frame._9 = cacheEntry;
        frame._11 = accessTokenKey;
        frame._12 = accessToken;
        frame._13 = refreshTokenKey;
        frame._14 = refreshToken;
        frame._15 = expTime;
        frame._17 = cacheEntryField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The token of the grant config, or without a config the token of the auth invocation context;
     * an AuthError (logged) when there is none or the authorization server gave none.
     */
    public Object generateToken(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object config = null;
        BString message = null;
        boolean hasConfig = false;
        Object token = null;
        MapValue cacheEntry = null;
        Object contextToken = null;
        MapValue context = null;
        ErrorValue tokenError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            OutboundOAuth2Provider_generateTokenFrame frame =
                    (OutboundOAuth2Provider_generateTokenFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            message = frame._5;
            hasConfig = frame._6;
            token = frame._8;
            cacheEntry = frame._10;
            contextToken = frame._19;
            context = frame._22;
            tokenError = frame._32;
            state = frame.state;
        }
        // The labelled loop lets a case choose the next state with continue, and break suspend
        // leaves the loop to save a frame when a call yields.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    config = this.get(new BmpStringValue("oauth2ProviderConfig"));
                    hasConfig = config != null;
                    // Example: a provider built with no config has nil here and goes to state 2,
                    // the invocation context.
                    state = hasConfig ? 1 : 2;
                    continue;
                case 1:
                    cacheEntry = (MapValue) this.get(new BmpStringValue("oauth2CacheEntry"));
                    // The config and this object's cache entry are handed on, each followed by a
                    // true flag marking it as given.
                    token = outbound_oauth2_provider.generateOAuth2Token(strand, config, true, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Any non-error result is the token and is returned as it is.
                    if (!(token instanceof ErrorValue)) {
                        result = token;
                        return result;
                    }
                    // The error is kept as the cause of the AuthError built in state 3.
                    tokenError = (ErrorValue) token;
                    message = new BmpStringValue("Failed to generate OAuth2 token.");
                    state = 3;
                    continue;
                case 2:
                    context = utils.getInvocationContext(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Only a string token counts; nil or a value of any other type leads to the
                    // message below.
                    contextToken = context.get(new BmpStringValue("token"));
                    if (TypeChecker.checkIsType(contextToken, BTypes.typeString)) {
                        result = contextToken;
                        return result;
                    }
                    message = new BmpStringValue("Failed to generate OAuth2 token since the provider has no "
                            + "config and the auth invocation context has no token.");
                    // No continue is needed here, because case 2 falls through into case 3.
                    state = 3;
                case 3:
                    // Example: coming from state 2, tokenError is still nil, so the cause flag is
                    // false and the AuthError has no cause; coming from state 1, it carries the
                    // token error.
                    result = auth_errors.prepareError(strand, message, true, tokenError, tokenError != null);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    return result;
                default:
                    break suspend;
            }
        }
        // Reached when a call yielded; every local is saved so the resumed call sees the same
        // config, message and error.
        OutboundOAuth2Provider_generateTokenFrame frame = new OutboundOAuth2Provider_generateTokenFrame();
        frame._1 = result;
        frame._2 = config;
        frame._5 = message;
        frame._6 = hasConfig;
        frame._8 = token;
        frame._10 = cacheEntry;
        frame._19 = contextToken;
        frame._22 = context;
        frame._32 = tokenError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * After a response of status 401 (data's STATUS_CODE) a new token, unless the config is nil or
     * says retryRequest false; nil for any other response.
     */
    public Object inspect(Strand strand, MapValue data, boolean dataFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object config = null;
        BString statusCodeKey = null;
        boolean retry = false;
        Object statusCode = null;
        Object token = null;
        MapValue cacheEntry = null;
        ErrorValue tokenError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            OutboundOAuth2Provider_inspectFrame frame =
                    (OutboundOAuth2Provider_inspectFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            config = frame._3;
            statusCodeKey = frame._6;
            retry = frame._7;
            statusCode = frame._10;
            token = frame._13;
            cacheEntry = frame._20;
            tokenError = frame._30;
            state = frame.state;
        }
        switch (state) {
            case 0:
                config = this.get(new BmpStringValue("oauth2ProviderConfig"));
                statusCodeKey = new BmpStringValue("STATUS_CODE");
                // Read before the checks, so that data's STATUS_CODE of any type is tested below.
                statusCode = data.get(statusCodeKey);
                // All four conditions must hold, in this order: a config, retryRequest true, an
                // int status, and the value 401. Example: status 401 with retryRequest true gives
                // a retry; status 500, a nil config or a non-int STATUS_CODE gives nil.
                retry = config != null && (Boolean) ((MapValue) config).get(new BmpStringValue("retryRequest"))
                        && TypeChecker.checkIsType(statusCode, BTypes.typeInt)
                        && TypeChecker.anyToInt(statusCode) == 401;
                if (!retry) {
                    result = null;
                    return result;
                }
                cacheEntry = (MapValue) this.get(new BmpStringValue("oauth2CacheEntry"));
                // State 1 is set before the call, so a resumption re-enters at the call, which
                // resumes from its own frame.
                state = 1;
            case 1:
                token = outbound_oauth2_provider.inspectAuthTokenForOAuth2(strand, config, true, cacheEntry, true);
                if (strand.isYielded()) {
                    break;
                }
                if (!(token instanceof ErrorValue)) {
                    result = token;
                    return result;
                }
                tokenError = (ErrorValue) token;
                state = 2;
            case 2:
                result = auth_errors.prepareError(strand, new BmpStringValue("Failed to generate OAuth2 token at "
                        + "inspection."), true, tokenError, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Reached when a token or error call yielded; data and the settled retry decision are
        // saved with the state.
        OutboundOAuth2Provider_inspectFrame frame = new OutboundOAuth2Provider_inspectFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame._3 = config;
        frame._6 = statusCodeKey;
        frame._7 = retry;
        frame._10 = statusCode;
        frame._13 = token;
        frame._20 = cacheEntry;
        frame._30 = tokenError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The fields stay null until $init$ runs init.
     */
    public $value$OutboundOAuth2Provider(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Dispatch goes by method name; arguments are cast to the parameter types, and the Boolean
        // flags unbox to the primitives the methods take.
        switch (methodName) {
            case "$init$":
                return $init$(strand, args[0], (Boolean) args[1]);
            case "init":
                return init(strand, args[0], (Boolean) args[1]);
            case "generateToken":
                return generateToken(strand);
            case "inspect":
                return inspect(strand, (MapValue) args[0], (Boolean) args[1]);
            default:
                break;
        }
        // Any other name is a runtime error, not a nil result.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // Fields are looked up by the plain Java string of the name.
        String name = fieldName.getValue();
        switch (name) {
            case "oauth2ProviderConfig":
                return this.oauth2ProviderConfig;
            case "oauth2CacheEntry":
                return this.oauth2CacheEntry;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The inherited check runs first, so a value it rejects never reaches the field.
        checkFieldUpdate(name, value);
        switch (name) {
            case "oauth2ProviderConfig":
                this.oauth2ProviderConfig = value;
                return;
            case "oauth2CacheEntry":
                // The cache entry must be a map; any other value fails the cast.
                this.oauth2CacheEntry = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
