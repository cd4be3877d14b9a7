/*
 * Implements the object value of an inbound OAuth2 provider for a runtime in which any call may
 * yield its strand. Each method runs as a switch over numbered states. When a callee leaves the
 * strand yielded, the method saves every local and its state into a frame pushed on strand.frames
 * and returns. On resume it pops that frame and jumps back to the saved case. $init$ forwards to
 * init, which stores the config map in the one field; authenticate reads that field, consults the
 * optional cache, asks the introspection endpoint through inbound_oauth2_provider when it must,
 * and sets the auth invocation context; call, get and set dispatch on name strings and throw for
 * any name they do not know.
 */
package ballerina.oauth2._1_0_0;

import ballerina.auth._1_0_0.auth_errors;
import ballerina.auth._1_0_0.utils;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of oauth2's InboundOAuth2Provider: checks a bearer token at the
 * introspection endpoint of its IntrospectionServerConfig.
 */
public class $value$InboundOAuth2Provider extends AbstractObjectValue implements ObjectValue {

    /**
     * Written only through set, which init calls; authenticate reads it back and calls get on it,
     * so init must run before authenticate.
     */
    public MapValue introspectionServerConfig;

    /**
     * Dispatches init with the config.
     */
    public Object $init$(Strand strand, MapValue introspectionServerConfig, boolean introspectionServerConfigFlag) {
        if (strand.cancel) {
            // A cancelled strand stops here before any work is done.
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A resumeIndex above zero means this is a resumption; frames pop in the reverse of push
        // order, so the top frame is this method's own.
        if (strand.resumeIndex > 0) {
            InboundOAuth2Provider_$init$Frame frame =
                    (InboundOAuth2Provider_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            introspectionServerConfig = frame._2;
            introspectionServerConfigFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // Case 1 is reached both on the first run, falling through from 0, and on resume;
            // calling init again then lets init pop its own frame from the strand.
            case 1:
                state = 1;
                result = this.call(strand, "init", introspectionServerConfig, true);
                // A yield in init breaks out to save this frame; otherwise control falls into case
                // 2 and returns init's result.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // This frame is pushed after any frame init pushed, so on resume it is popped first, which
        // matches the pop at the top.
        InboundOAuth2Provider_$init$Frame frame = new InboundOAuth2Provider_$init$Frame();
        frame._1 = result;
        frame._2 = introspectionServerConfig;
        frame._syn0 = introspectionServerConfigFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the config.
     */
    public Object init(Strand strand, MapValue introspectionServerConfig, boolean introspectionServerConfigFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString fieldName = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InboundOAuth2Provider_initFrame frame = (InboundOAuth2Provider_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            introspectionServerConfig = frame._2;
            introspectionServerConfigFlag = frame._syn0;
            fieldName = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // set runs checkFieldUpdate on the value before storing it; control then falls
                // into case 1 and returns null.
                fieldName = new BmpStringValue("introspectionServerConfig");
                this.set(fieldName, introspectionServerConfig);
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        InboundOAuth2Provider_initFrame frame = new InboundOAuth2Provider_initFrame();
        frame._1 = result;
        frame._2 = introspectionServerConfig;
        frame._syn0 = introspectionServerConfigFlag;
        frame._5 = fieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the introspection endpoint says the token is active; the answer is taken from the
     * config's oauth2Cache when it holds the token, and kept there otherwise. For an active token
     * the auth invocation context gets the Bearer scheme, the token, the user and the scopes. An
     * endpoint that can't be asked gives an AuthError.
     */
    public Object authenticate(Strand strand, BString credential, boolean credentialFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared before the switch so the frame can save and restore every one of
        // them, whichever case the method yields in.
        BString emptyCredential = null;
        boolean isEmpty = false;
        Object validated = null;
        MapValue config = null;
        MapValue response = null;
        Object oauth2Cache = null;
        Object hasKey = null;
        Object cached = null;
        Object addResult = null;
        ArrayValue scopes = null;
        Object contextResult = null;
        ErrorValue validationError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InboundOAuth2Provider_authenticateFrame frame =
                    (InboundOAuth2Provider_authenticateFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            credential = frame._2;
            credentialFlag = frame._syn0;
            emptyCredential = frame._4;
            isEmpty = frame._5;
            validated = frame._8;
            config = frame._10;
            response = frame._17;
            oauth2Cache = frame._20;
            hasKey = frame._22;
            cached = frame._24;
            addResult = frame._28;
            scopes = frame._32;
            contextResult = frame._41;
            validationError = frame._53;
            state = frame.state;
        }
        // In the labelled loop, a case either sets the next state and continues, falls through to
        // the case below, returns, or breaks out to save a frame when a callee yields.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    emptyCredential = new BmpStringValue("");
                    isEmpty = TypeChecker.isEqual(credential, emptyCredential);
                    // An empty token fails with false without touching the cache or the endpoint.
                    if (isEmpty) {
                        result = false;
                        return result;
                    }
                    config = (MapValue) this.get(new BmpStringValue("introspectionServerConfig"));
                    oauth2Cache = config.get(new BmpStringValue("oauth2Cache"));
                    // When oauth2Cache is not an object, cases 1, 2 and 4 are skipped and the
                    // token goes straight to the endpoint.
                    state = oauth2Cache instanceof ObjectValue ? 1 : 3;
                    continue;
                case 1:
                    hasKey = ((ObjectValue) oauth2Cache).call(strand, "hasKey", credential, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Example: a token already in the cache runs through states 0, 1, 2, 5 and 6
                    // and never reaches the endpoint, while a new token with a cache present runs
                    // 0, 1, 3, 4, 5 and 6.
                    state = (Boolean) hasKey ? 2 : 3;
                    continue;
                case 2:
                    cached = ((ObjectValue) oauth2Cache).call(strand, "get", credential, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A cached value that is not an IntrospectionResponse counts as a miss, so the
                    // endpoint is asked instead.
                    if (!TypeChecker.checkIsType(cached, ___init.$type$IntrospectionResponse)) {
                        state = 3;
                        continue;
                    }
                    response = (MapValue) cached;
                    state = 5;
                    continue;
                case 3:
                    validated = inbound_oauth2_provider.validateOAuth2Token(strand, credential, true, config, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A failed call is passed on to case 7, which wraps it in an AuthError with
                    // the original error as an argument.
                    if (validated instanceof ErrorValue) {
                        validationError = (ErrorValue) validated;
                        state = 7;
                        continue;
                    }
                    response = (MapValue) validated;
                    // An inactive token returns false before case 4, so it is never cached and a
                    // later call asks the endpoint again.
                    if (!(Boolean) response.get(new BmpStringValue("active"))) {
                        result = false;
                        return result;
                    }
                    state = oauth2Cache instanceof ObjectValue ? 4 : 5;
                    continue;
                case 4:
                    // The expiry comes from the config's defaultTokenExpTimeInSeconds, cast to
                    // Long; addResult is only saved in the frame and does not affect the outcome.
                    addResult = inbound_oauth2_provider.addToCache(strand, (ObjectValue) oauth2Cache, true, credential,
                            true, response, true, (Long) config.get(new BmpStringValue("defaultTokenExpTimeInSeconds")),
                            true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // After a cache write, control falls through into case 5; a resume in case 4
                    // re-enters there and calls addToCache again, so that call pops its own frame.
                    state = 5;
                case 5:
                    // The response's scopes value becomes the array passed to the invocation
                    // context.
                    scopes = inbound_oauth2_provider.getScopes(strand, response.get(new BmpStringValue("scopes")), true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    state = 6;
                case 6:
                    // The username flag is true only when the response held a username, so a
                    // missing one is passed as an absent argument, and the last argument is left
                    // out entirely.
                    Object username = response.get(new BmpStringValue("username"));
                    contextResult = utils.setInvocationContext(strand, ballerina.auth._1_0_0.___init.AUTH_SCHEME_BEARER,
                            true, credential, true, username, username != null, scopes, true, null, false);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // true is returned only after the context is set; contextResult is not
                    // inspected.
                    result = true;
                    return result;
                case 7:
                    result = auth_errors.prepareError(strand, new BmpStringValue("Failed to validate the token."),
                            true, validationError, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The AuthError is returned as a value, not thrown.
                    return result;
                default:
                    break suspend;
            }
        }
        // Every local is saved, not just the live ones, so any case resumes with the config,
        // response and scopes it read before yielding.
        InboundOAuth2Provider_authenticateFrame frame = new InboundOAuth2Provider_authenticateFrame();
        frame._1 = result;
        frame._2 = credential;
        frame._syn0 = credentialFlag;
        frame._4 = emptyCredential;
        frame._5 = isEmpty;
        frame._8 = validated;
        frame._10 = config;
        frame._17 = response;
        frame._20 = oauth2Cache;
        frame._22 = hasKey;
        frame._24 = cached;
        frame._28 = addResult;
        frame._32 = scopes;
        frame._41 = contextResult;
        frame._53 = validationError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$InboundOAuth2Provider(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "authenticate":
                return authenticate(strand, (BString) args[0], (Boolean) args[1]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // The one field is the only name known here; a method name passed to get also throws.
        String name = fieldName.getValue();
        switch (name) {
            case "introspectionServerConfig":
                return this.introspectionServerConfig;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the name is matched, on every update, including the one
        // init makes.
        checkFieldUpdate(name, value);
        switch (name) {
            case "introspectionServerConfig":
                this.introspectionServerConfig = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
