/*
 * Builds annotation maps whose $returns$ entry holds a tainted flag, and provides helpers for the
 * HTTP client: dispatching a request to a client action, parsing a header value, making http
 * errors and searching status codes. The methods with a state switch can be resumed. A cancelled
 * strand throws at once, a positive resumeIndex pops the method's frame from strand.frames to
 * restore its locals and state, and a yield in a nested call pushes a new frame and returns.
 * Frames form one stack, so a caller's frame is pushed after its callee's and popped before it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.nativeimpl.HeaderValues;

/**
 * The annotation functions of http_commons that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class http_commons {

    /**
     * The map {"$returns$": map from $annot_func$26}.
     */
    public static MapValue $annot_func$25(Strand $strand) {
        // Every local that must survive a yield is declared here so the restore block can refill
        // it and the save block below can copy it; state 0 means a fresh call.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Resuming pops this function's own frame; the cast relies on frames coming off in
            // reverse push order, and a frame of another type would throw ClassCastException here.
            $annot_func$25Frame $frame = ($annot_func$25Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // A fresh call builds the map<any> typedesc and the key, then falls through into
                // case 1; on resume both come from the frame, so they are not rebuilt.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // The state is set before the nested call so that, if $annot_func$26 yields, the
                // saved frame re-enters here and repeats only that call, not the steps of case 0.
                state = 1;
                $_returns$Value = $annot_func$26($strand);
                // A yield leaves $result null and breaks out of the switch to the frame save
                // below; the caller then sees the same yield through isYielded.
                if ($strand.isYielded()) {
                    break;
                }
                // With the nested map in hand the typedesc instantiates the outer map, e.g.
                // {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted": true}}, and control
                // falls through to the return.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // A frame restored with state 2 or 3 returns the saved result at once; a fresh call
            // reaches here by falling through.
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Reached only through the break on a yield; the frame keeps the typedesc, key and nested
        // map so case 1 can finish the outer map after resuming.
        $annot_func$25Frame saveVar = new $annot_func$25Frame();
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
    public static MapValue $annot_func$26(Strand $strand) {
        // This leaf map makes no nested call, so it needs no value local; $_returns$Key and
        // $result$ are only carried through the frame.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$26Frame $frame = ($annot_func$26Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Builds a map<any> with a single boolean entry; nothing here yields, so a fresh
                // call falls through every case to the return in case 3.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            case 1:
                // exitAtAwaits starts false and is only changed by a restored frame, so these
                // early returns are taken only when a frame set it.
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
        // Reached only when a restored frame holds a state outside 0 to 3, since each of those
        // cases returns.
        $annot_func$26Frame saveVar = new $annot_func$26Frame();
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
     * The map {"$returns$": map from $annot_func$28}.
     */
    public static MapValue $annot_func$27(Strand $strand) {
        // Mirrors $annot_func$25 step for step, nesting $annot_func$28 instead of $annot_func$26,
        // with its own frame class $annot_func$27Frame.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$27Frame $frame = ($annot_func$27Frame) $strand.frames[--$strand.resumeIndex];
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
                // Set before the nested call so a yield inside $annot_func$28 saves state 1 and
                // the resumed call repeats only that call.
                state = 1;
                $_returns$Value = $annot_func$28($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$27Frame saveVar = new $annot_func$27Frame();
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
    public static MapValue $annot_func$28(Strand $strand) {
        // Mirrors $annot_func$26: one typedesc, one instantiate, and a fall-through to the return
        // while exitAtAwaits stays false.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$28Frame $frame = ($annot_func$28Frame) $strand.frames[--$strand.resumeIndex];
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
        $annot_func$28Frame saveVar = new $annot_func$28Frame();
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
     * Sends the request through the client with the action the HttpOperation names: GET, POST,
     * PUT, PATCH, DELETE, HEAD, OPTIONS and FORWARD the client's action of that name, NONE its
     * execute with the verb; another operation gives an UnsupportedActionError.
     */
    public static Object invokeEndpoint(Strand strand, BString path, boolean pathIsSet, ObjectValue outRequest,
            boolean outRequestIsSet, Object requestAction, boolean requestActionIsSet, ObjectValue httpClient,
            boolean httpClientIsSet, BString verb, boolean verbIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // result and response stay null until the client call returns; action holds the lowercased
        // client method name chosen in case 0.
        Object result = null;
        Object response = null;
        BString action = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            invokeEndpointFrame frame = (invokeEndpointFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathIsSet = frame._syn0;
            outRequest = frame._2;
            outRequestIsSet = frame._syn1;
            requestAction = frame._3;
            requestActionIsSet = frame._syn2;
            httpClient = frame._4;
            httpClientIsSet = frame._syn3;
            verb = frame._5;
            verbIsSet = frame._syn4;
            response = frame._7;
            action = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // String.valueOf gives the operation's text, so a null operation becomes "null"
                // and, like any name not listed, ends in the UnsupportedActionError.
                switch (String.valueOf(requestAction)) {
                    case "GET":
                    case "POST":
                    case "PUT":
                    case "PATCH":
                    case "DELETE":
                    case "HEAD":
                    case "OPTIONS":
                    case "FORWARD":
                        // E.g. "PATCH" becomes the method name "patch"; this break leaves only the
                        // inner switch, so control falls through into case 1 of the outer one.
                        action = new BmpStringValue(String.valueOf(requestAction).toLowerCase());
                        break;
                    case "NONE":
                        // NONE maps to the generic execute action, the only one that also takes
                        // the verb.
                        action = new BmpStringValue("execute");
                        break;
                    default:
                        // The error is returned as a value, not thrown, and no frame is saved.
                        return getError(strand);
                }
            case 1:
                // Set before the call so a yield inside the client resumes here, with action
                // restored from the frame rather than recomputed.
                state = 1;
                if (action.getValue().equals("execute")) {
                    // Each argument is followed by true, matching the paired IsSet flags these
                    // functions take, e.g. call(strand, "execute", "GET", true, "/a", true, req,
                    // true).
                    response = httpClient.call(strand, "execute", verb, true, path, true, outRequest, true);
                } else {
                    // Other actions get only path and request, e.g. call(strand, "patch", "/a",
                    // true, req, true).
                    response = httpClient.call(strand, action.getValue(), path, true, outRequest, true);
                }
                if (strand.isYielded()) {
                    // Breaks out of the outer switch so every parameter, flag, response and action
                    // is saved with state 1.
                    break;
                }
                result = response;
                return result;
        }
        // The frame keeps every input with its flag, plus response and action, so the resumed call
        // repeats the client call with the same arguments.
        invokeEndpointFrame frame = new invokeEndpointFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathIsSet;
        frame._2 = outRequest;
        frame._syn1 = outRequestIsSet;
        frame._3 = requestAction;
        frame._syn2 = requestActionIsSet;
        frame._4 = httpClient;
        frame._syn3 = httpClientIsSet;
        frame._5 = verb;
        frame._syn4 = verbIsSet;
        frame._7 = response;
        frame._8 = action;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The UnsupportedActionError of a client action that is not supported.
     */
    public static ErrorValue getError(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The message is fixed; only the error type tells this apart from getInvalidTypeError.
        return createHttpError(___init.$type$UnsupportedActionError, "Unsupported connector action received.");
    }

    /**
     * [value, map of parameters] of a header value, or a client error for a value that is not a header
     * value; HeaderValues.parseHeader does the work, and the strand waits for it as one blocked on an extern.
     */
    public static Object parseHeader(Strand strand, BString headerValue, boolean headerValueIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // The argument is copied into its own local so it travels in the frame alongside the raw
        // Java return value.
        BString $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            parseHeaderFrame frame = (parseHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            headerValue = frame._1;
            headerValueIsSet = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = headerValue;
            case 1:
                state = 1;
                // When the strand was parked while the native call ran, the resumed call does not
                // call it again but takes the outcome the strand recorded.
                if (strand.isBlockedOnExtern()) {
                    // Clearing the flag first keeps a later entry from reading a stale result.
                    strand.blockedOnExtern = false;
                    // A recorded panic is cleared from the strand before it is thrown, so it is
                    // raised only once.
                    if (strand.panic != null) {
                        BError cause = strand.panic;
                        strand.panic = null;
                        throw cause;
                    }
                    $_ret_jobject_var_$ = strand.returnValue;
                } else {
                    // On a fresh entry the native parser is called directly and its result
                    // returned as is, with no type check.
                    $_ret_jobject_var_$ = HeaderValues.parseHeader($_param_jobject_var0_$);
                }
                // If the native call parked the strand, the frame saved below keeps state 1, so
                // the resume re-enters case 1 where the blocked-on-extern branch picks up the
                // result.
                if (strand.isYielded()) {
                    break;
                }
                result = $_ret_jobject_var_$;
                return result;
        }
        parseHeaderFrame frame = new parseHeaderFrame();
        frame._0 = result;
        frame._1 = headerValue;
        frame._syn0 = headerValueIsSet;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The GenericClientError (a ClientError) of a value whose type the operation does not take.
     */
    public static Object getInvalidTypeError(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Same shape as getError, with the GenericClientError type and its own fixed message.
        return createHttpError(___init.$type$GenericClientError, "Invalid type received.");
    }

    /**
     * The HttpOperation and verb of a client action as call gets it (method name and arguments),
     * with its path and message: {operation, verb, path, message}.
     */
    public static Object[] operationOf(String methodName, Object[] args) {
        // args follow the layout call receives in invokeEndpoint, with an IsSet flag after each
        // value; e.g. execute gets [verb, true, path, true, message, true], so indices 0, 2 and 4
        // pick verb, path and message.
        switch (methodName) {
            case "execute":
                return new Object[]{new BmpStringValue("NONE"), args[0], args[2], args[4]};
            case "forward":
                // forward reads the verb from the message's method field; args[2] must be an
                // ObjectValue or the cast throws.
                return new Object[]{new BmpStringValue("FORWARD"), ((ObjectValue) args[2]).get(
                        new BmpStringValue("method")), args[0], args[2]};
            default:
                // Any other method is upper-cased and used as both operation and verb, e.g. "get"
                // with [path, true, message, true] gives {"GET", "GET", path, message}.
                BString verb = new BmpStringValue(methodName.toUpperCase());
                return new Object[]{verb, verb, args[0], args[2]};
        }
    }

    /** An http error of the type with the message and an empty read-only detail map. */
    public static ErrorValue createHttpError(BType errorType, String message) {
        return BallerinaErrors.createError(errorType, message);
    }

    /** Whether the status code is one of the codes. */
    public static boolean containsStatusCode(ArrayValue codes, long statusCode) {
        // A linear scan in array order that stops at the first match; an empty array returns
        // false, and codes [500, 502] with 502 match at index 1.
        for (long i = 0; i < codes.size(); i++) {
            if (codes.getInt(i) == statusCode) {
                return true;
            }
        }
        return false;
    }
}
