/*
 * Builds an HTTP client, adds authentication to outgoing requests and inspects responses. Each of
 * the three public methods that make calls first checks whether the config map's "auth" entry
 * passes the OutboundAuthConfig type check. createHttpSecureClient returns either a new secure
 * client object after its "$init$" call or the plain client from http_client.createClient.
 * prepareSecureRequest and doInspection pass the request, and the response, to the "prepare" or
 * "inspect" method of the handler stored under "authHandler". When the strand yields inside a
 * call, the method records an int state, pushes a frame of its locals onto strand.frames and
 * returns; on the next entry it pops that frame and uses state to jump back to the pending call.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.auth.utils;
import ballerina.log._1_0_0.natives;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class http_secure_client {
    /**
     * Returns the client for url. With a valid auth config the result is a new HttpSecureClient
     * object on which "$init$" has been called with url and configParam; otherwise it is whatever
     * http_client.createClient returns. If either call yields, the value returned is not the
     * result, and the real result comes from a later re-entry on the same strand.
     */
    public static Object createHttpSecureClient(Strand strand, BString url, boolean b, MapValue configParam, boolean b1) {
        // Cancellation is checked on every entry, including resumed ones, before any frame is
        // popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue savedClient = null;
        boolean hasAuthConfig = false;
        Object authConfig = null;
        BString authKey = null;
        ObjectValue secureClient = null;
        Object initClientEpResponse = null;
        Object retVal = null;
        // state records which call was pending when the strand yielded: 5 for createClient and 2
        // for "$init$". 0 means a fresh start.
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            // strand.frames is used as a stack. A suspending method stores at resumeIndex and then
            // increments it; a resuming one decrements first and reads that slot. An inner call
            // saves its frame before its caller does, so the caller, which is re-entered first,
            // pops its own frame and leaves the inner frame on top. The top frame must belong to
            // this method or the cast throws ClassCastException.
            createHttpSecureClientFrame context = (createHttpSecureClientFrame) strand.frames[--strand.resumeIndex];
            retVal = context._0;
            url = context._1;
            b = context._syn0;
            configParam = context._2;
            b1 = context._syn1;
            savedClient = context._3;
            hasAuthConfig = context._4;
            authConfig = context._5;
            authKey = context._7;
            secureClient = context._8;
            initClientEpResponse = context._13;
            state = context.state;
        }
        // The nested labels act as jump targets, because breaking out of a label continues just
        // after that block. callInit leads to the "$init$" call and callCreateClient leads to
        // createClient. afterCreateClient and afterInit lead to returning retVal, complete
        // returns, and suspend saves the frame.
        suspend: {
            complete: {
                afterInit: {
                    callInit: {
                        afterCreateClient: {
                            callCreateClient: {
                                // Example: a strand that yielded inside createClient saved state
                                // 5. On re-entry, case 5 goes straight back into createClient,
                                // which resumes its own frame, and the auth entry is not read
                                // again.
                                switch (state) {
                                    case 0:
                                        // On a fresh call the "auth" entry is read and
                                        // type-checked. Any value that fails the
                                        // OutboundAuthConfig check sends control to the
                                        // plain-client path.
                                        authKey = new BmpStringValue("auth");
                                        authConfig = ((MapValue) configParam).get(authKey);
                                        hasAuthConfig = TypeChecker.checkIsType(authConfig, ___init.$type$OutboundAuthConfig);
                                        break;
                                    // Case 1 reuses the restored hasAuthConfig and takes the same
                                    // branch a fresh call would.
                                    case 1:
                                        break;
                                    // Case 2 re-enters the pending "$init$" call on the restored
                                    // secureClient instead of building a new object.
                                    case 2:
                                        break callInit;
                                    // States 3, 4 and 6 to 9 are not assigned in this method. Each
                                    // one returns the restored retVal without making a call.
                                    case 3:
                                        break afterInit;
                                    case 4:
                                        break complete;
                                    // Case 5 repeats the createClient call so that the callee can
                                    // resume from its own saved frame.
                                    case 5:
                                        break callCreateClient;
                                    case 6:
                                        break afterCreateClient;
                                    case 7:
                                        break complete;
                                    case 8:
                                        break complete;
                                    case 9:
                                        break complete;
                                    // Any state outside 0 to 9 saves the frame again and returns
                                    // retVal unchanged.
                                    default:
                                        break suspend;
                                }
                                // With a valid auth config a new secure client object is built and
                                // control jumps to its "$init$" call, skipping the plain-client
                                // path below.
                                if (hasAuthConfig) {
                                    secureClient = new $value$HttpSecureClient((BObjectType) ___init.$type$HttpSecureClient);
                                    break callInit;
                                }
                            }
                            // Without an auth config a plain HTTP client is created.
                            state = 5;
                            // state is set before the call so that, if the strand yields inside
                            // createClient, the saved frame points back to this call.
                            retVal = http_client.createClient(strand, url, true, configParam, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                        }
                        // This line is reached only after createClient returns without yielding,
                        // and the client already in retVal is returned as is.
                        break complete;
                    }
                    // As with createClient, state is set first so that a yield inside "$init$"
                    // resumes at this call.
                    state = 2;
                    ObjectValue clientObj = (ObjectValue) secureClient;
                    // Arguments are passed as value and flag pairs, each flag true, in the same
                    // shape as this method's own parameters.
                    Object[] fnArgs = new Object[]{url, true, configParam, true};
                    // The return value of "$init$" is kept in initClientEpResponse and saved with
                    // the frame, but this path returns the client object itself.
                    initClientEpResponse = clientObj.call(strand, "$init$", fnArgs);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    retVal = secureClient;
                }
            }
            return retVal;
        }
        // Save the frame so the call can resume later.
        createHttpSecureClientFrame context = new createHttpSecureClientFrame();
        context._0 = retVal;
        context._1 = url;
        context._syn0 = b;
        context._2 = configParam;
        context._syn1 = b1;
        context._3 = savedClient;
        context._4 = hasAuthConfig;
        context._5 = authConfig;
        context._7 = authKey;
        context._8 = secureClient;
        context._13 = initClientEpResponse;
        context.state = state;
        // Pushes the frame for the next re-entry. The shown callers in this file check
        // strand.isYielded() after each call and stop there, so the stack unwinds one frame per
        // method.
        strand.frames[strand.resumeIndex++] = context;
        return retVal;
    }

    /**
     * Authenticates req by passing it to the auth handler's "prepare" method and returns whatever
     * that method returns. When the config has no valid "auth" entry, it returns the error built
     * by utils.prepareAuthenticationError with a fixed message. State 2 marks a pending "prepare"
     * call and state 5 marks a pending error construction.
     */
    public static Object prepareSecureRequest(Strand strand, ObjectValue req, boolean b, MapValue config, boolean b1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object auth = null;
        BString key = null;
        boolean hasAuthConfig = false;
        ObjectValue authHandler = null;
        MapValue authProvider = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            prepareSecureRequestFrame context = (prepareSecureRequestFrame) strand.frames[--strand.resumeIndex];
            result = context._0;
            req = context._1;
            b = context._syn0;
            config = context._2;
            b1 = context._syn1;
            auth = context._3;
            key = context._6;
            hasAuthConfig = context._7;
            authHandler = context._9;
            authProvider = context._11;
            state = context.state;
        }
        suspend: {
            callPrepare: {
                createError: {
                    // Case 0 has no break, so it falls through into case 1, and a fresh call and a
                    // resumed state 1 share the auth check. Case 4 and a failed check both go on
                    // to build the error. States 3 and 6 to 8 return the restored result at once.
                    switch (state) {
                        case 0:
                            {
                                BmpStringValue authField = new BmpStringValue("auth");
                                auth = ((MapValue) config).get(authField);
                                hasAuthConfig = TypeChecker.checkIsType(auth, ___init.$type$OutboundAuthConfig);
                            }
                        case 1:
                            if (hasAuthConfig) {
                                // The same auth value is cast to a map, which its passing of the
                                // type check allows. The handler is read from the "authHandler"
                                // entry and cast to an object.
                                authProvider = (MapValue) auth;
                                key = new BmpStringValue("authHandler");
                                authHandler = (ObjectValue) ((MapValue) authProvider).get(key);
                                break callPrepare;
                            }
                            break;
                        // Case 2 repeats the "prepare" call so the handler can resume from its own
                        // saved frame.
                        case 2:
                            break callPrepare;
                        case 3:
                            return result;
                        case 4:
                            break;
                        case 5:
                            // Case 5 resumes the pending error construction with the restored key,
                            // which by then holds the message string.
                            break createError;
                        case 6:
                            return result;
                        case 7:
                            return result;
                        case 8:
                            return result;
                        default:
                            break suspend;
                    }
                    // key is reused to carry the error message into the error call.
                    key = new BmpStringValue("Failed to prepare the HTTP request since OutboundAuthConfig is not " +
                            "configured.");
                }
                // state is set before the call so that a yield inside prepareAuthenticationError
                // saves a frame pointing back here.
                state = 5;
                result = utils.prepareAuthenticationError(strand, key, true, null, false);
                if (strand.isYielded()) {
                    break suspend;
                }
                return result;
            }
            // state 2 is saved first so that a yield inside "prepare" resumes at this call.
            state = 2;
            ObjectValue authHandlerObj = (ObjectValue) authHandler;
            Object[] fnArgs = new Object[]{req, true};
            // The request goes in with its flag true. A yield falls through to the frame save
            // below instead of returning.
            result = authHandlerObj.call(strand, "prepare", fnArgs);
            if (!strand.isYielded()) {
                return result;
            }
        }
        // Save the frame so the call can resume later.
        prepareSecureRequestFrame context = new prepareSecureRequestFrame();
        context._0 = result;
        context._1 = req;
        context._syn0 = b;
        context._2 = config;
        context._syn1 = b1;
        context._3 = auth;
        context._6 = key;
        context._7 = hasAuthConfig;
        context._9 = authHandler;
        context._11 = authProvider;
        context.state = state;
        strand.frames[strand.resumeIndex++] = context;
        return result;
    }

    /**
     * Returns the fixed debug message that doInspection logs when no auth config is found. It
     * makes no calls, so it never yields. States 0 to 3 all return the message, and only another
     * state reaches the frame save in the default branch.
     */
    public static BString $lambda$19(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString message = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $lambda$19Frame context = ($lambda$19Frame) strand.frames[--strand.resumeIndex];
            message = context._0;
            state = context.state;
        }
        switch (state) {
            case 0:
                // Case 0 has no break, so it falls into case 1, which leaves the switch and
                // returns the new message.
                message = new BmpStringValue("Retry is not required for the given request after the inspection.");
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $lambda$19Frame context = new $lambda$19Frame();
                    context._0 = message;
                    context.state = state;
                    strand.frames[strand.resumeIndex++] = context;
                    return message;
                }
        }
        return message;
    }

    /**
     * Passes req and res to the auth handler's "inspect" method and returns its result. With no
     * valid "auth" entry, it instead logs the message from $lambda$19 at debug level through
     * natives.printDebug and returns null. State 2 marks a pending "inspect" call and state 5
     * marks a pending printDebug call.
     */
    public static Object doInspection(Strand strand, ObjectValue req, boolean b, ObjectValue res, boolean b1,
                                      MapValue config, boolean b2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object auth = null;
        BString key = null;
        boolean hasAuthConfig = false;
        ObjectValue authHandler = null;
        MapValue authProvider = null;
        FPValue messageFunction = null;
        Object printResult = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            doInspectionFrame context = (doInspectionFrame) strand.frames[--strand.resumeIndex];
            result = context._0;
            req = context._1;
            b = context._syn0;
            res = context._2;
            b1 = context._syn1;
            config = context._3;
            b2 = context._syn2;
            auth = context._4;
            key = context._7;
            hasAuthConfig = context._8;
            authHandler = context._10;
            authProvider = context._12;
            messageFunction = context._19;
            printResult = context._20;
            state = context.state;
        }
        suspend: {
            callInspect: {
                logDebug: {
                    // As in prepareSecureRequest, case 0 falls through into case 1. Case 4 and a
                    // failed check rebuild the message function and log. Case 5 resumes the
                    // pending log call with the restored messageFunction. States 3 and 6 to 8
                    // return the restored result at once.
                    switch (state) {
                        case 0:
                            key = new BmpStringValue("auth");
                            auth = ((MapValue) config).get(key);
                            hasAuthConfig = TypeChecker.checkIsType(auth, ___init.$type$OutboundAuthConfig);
                        case 1:
                            if (hasAuthConfig) {
                                authProvider = (MapValue) auth;
                                key = new BmpStringValue("authHandler");
                                authHandler = (ObjectValue) ((MapValue) authProvider).get(key);
                                break callInspect;
                            }
                            break;
                        case 2:
                            // Case 2 repeats the "inspect" call so the handler can resume from its
                            // own frame.
                            break callInspect;
                        case 3:
                            return result;
                        case 4:
                            break;
                        case 5:
                            break logDebug;
                        case 6:
                            return result;
                        case 7:
                            return result;
                        case 8:
                            return result;
                        default:
                            break suspend;
                    }
                    // Wraps $lambda$19 as a function value typed with no parameters and a string
                    // result, so printDebug receives the message as a function, not a string.
                    FPValue $value$retry = new FPValue(http_secure_client::$lambda$19$lambda0$,
                            new BFunctionType(new BType[0], null, BTypes.typeString), null, false);
                    // Annotation data registered under the name "$lambda$19" is attached to the
                    // function value before it is logged.
                    AnnotationUtils.processFPValueAnnotations($value$retry, ___init.$annotation_data, "$lambda$19");
                    messageFunction = $value$retry;
                }
                // Without an auth config the inspection only logs a debug message.
                state = 5;
                // As with the other calls, state 5 is set first so that a yield inside printDebug
                // resumes at this call.
                printResult = natives.printDebug(strand, messageFunction, true);
                if (strand.isYielded()) {
                    break suspend;
                }
                // The value from printDebug is kept only in printResult, and the result on this
                // path is null.
                result = null;
                return result;
            }
            // state 2 is set before the call so that a yield inside "inspect" resumes here.
            state = 2;
            ObjectValue authHandlerObj = (ObjectValue) authHandler;
            Object[] fnArgs = new Object[]{req, true, res, true};
            // The handler receives the request and the response, each followed by a true flag.
            result = authHandlerObj.call(strand, "inspect", fnArgs);
            if (!strand.isYielded()) {
                return result;
            }
        }
        // Save the frame so the call can resume later.
        doInspectionFrame context = new doInspectionFrame();
        context._0 = result;
        context._1 = req;
        context._syn0 = b;
        context._2 = res;
        context._syn1 = b1;
        context._3 = config;
        context._syn2 = b2;
        context._4 = auth;
        context._7 = key;
        context._8 = hasAuthConfig;
        context._10 = authHandler;
        context._12 = authProvider;
        context._19 = messageFunction;
        context._20 = printResult;
        context.state = state;
        strand.frames[strand.resumeIndex++] = context;
        return result;
    }

    /**
     * Adapts $lambda$19 to the Object[] calling form passed to FPValue. args[0] must be the
     * Strand, and no other entry is read.
     */
    public static Object $lambda$19$lambda0$(Object[] args) {
        return $lambda$19((Strand) args[0]);
    }
}
