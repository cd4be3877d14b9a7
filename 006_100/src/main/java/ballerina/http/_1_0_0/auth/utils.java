/*
 * Builds taint annotation maps and provides the auth helpers, which read the service and resource
 * annotations of a filter context, lay the resource's auth settings over the service's, and run
 * inbound auth handlers against a request. Most methods follow one resumable scheme. They throw if
 * the strand is cancelled, pop and restore a saved frame when resumeIndex is positive, and then
 * run a switch whose cases fall through from the saved state. Before each call that can yield,
 * state is set to that step; on a yield the method breaks out, stores its locals and state in a
 * new frame, pushes it on strand.frames and returns an unused result. getAuthHandlers and
 * getScopes both run annotatedAuthValue, and that method calls getResourceAuthConfig before
 * getServiceAuthConfig.
 */
package ballerina.http._1_0_0.auth;

import ballerina.http._1_0_0.$annot_func$0Frame;
import ballerina.http._1_0_0.$annot_func$1Frame;
import ballerina.http._1_0_0.$annot_func$2Frame;
import ballerina.http._1_0_0.$annot_func$3Frame;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.extractAuthorizationHeaderValueFrame;
import ballerina.http._1_0_0.extractHttpOperationFrame;
import ballerina.http._1_0_0.getAuthHandlersFrame;
import ballerina.http._1_0_0.getResourceAuthConfigFrame;
import ballerina.http._1_0_0.getServiceAuthConfigFrame;
import ballerina.http._1_0_0.handleAuthRequestFrame;
import ballerina.lang_array._1_1_0.array;
import ballerina.reflect._0_5_0.reflect;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * The helpers of the auth handlers and filters (the Authorization header, the auth settings of a
 * resource and its service, authentication of a request by its handlers), prepareAuthenticationError,
 * and the annotation functions of utils that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class utils {

    /**
     * The map {"$returns$": map from $annot_func$1}.
     */
    public static MapValue $annot_func$0(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before any frame is popped, so a cancelled strand throws without
        // taking its saved frame off the stack.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // frames works as a stack. A caller pushes its frame after the callee has pushed its
            // own, so on resume the caller pops first, then calls the callee again, and the callee
            // pops the next frame.
            $annot_func$0Frame $frame = ($annot_func$0Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // The cases have no breaks. A fresh call starts at 0 and runs every step, while a resumed
        // call enters at its saved state and skips the work done before the yield.
        switch (state) {
            case 0:
                // A typedesc for map<any>, used only to instantiate the result map from its
                // key-value entries.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // state is set before the call so that a yield inside $annot_func$1 resumes here
                // and repeats the call, which then restores itself from its own frame.
                state = 1;
                $_returns$Value = $annot_func$1($strand);
                // On a yield the value returned by $annot_func$1 is not used; break leaves the
                // switch for the save code below.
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
        // Reached only after a yield. At that point $result is still null, and callers check
        // isYielded before using it.
        $annot_func$0Frame saveVar = new $annot_func$0Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        // The post-increment writes to the next free slot, so resumeIndex becomes the count of
        // frames saved for this strand.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$1(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$1Frame $frame = ($annot_func$1Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds the one-entry map in place; there is no call here after which the method
                // checks for a yield.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            case 1:
                // exitAtAwaits is false unless a frame restored it, so a fresh call falls through
                // cases 1 to 3 and returns the map. Each path with a state from 0 to 3 returns
                // inside the switch.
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
        $annot_func$1Frame saveVar = new $annot_func$1Frame();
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
     * The map {"$returns$": map from $annot_func$3}.
     */
    public static MapValue $annot_func$2(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$2Frame $frame = ($annot_func$2Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Follows the same steps as $annot_func$0, but the inner map comes from
                // $annot_func$3.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // state is set first so that a resume re-enters here and calls $annot_func$3
                // again, which pops its own frame.
                state = 1;
                $_returns$Value = $annot_func$3($strand);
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
        $annot_func$2Frame saveVar = new $annot_func$2Frame();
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
    public static MapValue $annot_func$3(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$3Frame $frame = ($annot_func$3Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds the same single-entry tainted map as $annot_func$1.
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
        $annot_func$3Frame saveVar = new $annot_func$3Frame();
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
     * An AuthenticationError with the message, caused by err when one is given.
     */
    public static ErrorValue prepareAuthenticationError(Strand strand, BString message, boolean messageIsSet,
            Object err, boolean errIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The error detail is an empty anydata map, frozen before the error takes it.
        MapValueImpl<BString, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, true));
        detail.freezeDirect();
        // messageIsSet and errIsSet are not consulted. err must be nil or an ErrorValue, or the
        // cast throws ClassCastException; a nil err is passed on as a null cause.
        return new ErrorValue(___init.$type$AuthenticationError, message, (ErrorValue) err, detail);
    }

    /**
     * The value of the request's Authorization header.
     */
    public static BString extractAuthorizationHeaderValue(Strand strand, ObjectValue req, boolean reqIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString headerName = null;
        BString result = null;
        int state = 0;
        // Restores the request and header name saved at the yield, so the resumed call asks the
        // same request again.
        if (strand.resumeIndex > 0) {
            extractAuthorizationHeaderValueFrame frame =
                    (extractAuthorizationHeaderValueFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            req = frame._1;
            reqIsSet = frame._syn0;
            headerName = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Built only on a fresh call; a resume at state 1 gets the name back from the
                // frame.
                headerName = new BmpStringValue("Authorization");
            case 1:
                // Set before the call, so a yield inside getHeader resumes at the call itself.
                state = 1;
                // getHeader is invoked by name, with true as the is-set flag of its argument. The
                // result is cast to BString, so a return value of any other type throws.
                result = (BString) req.call(strand, "getHeader", headerName, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
        }
        extractAuthorizationHeaderValueFrame frame = new extractAuthorizationHeaderValueFrame();
        frame._0 = result;
        frame._1 = req;
        frame._syn0 = reqIsSet;
        frame._3 = headerName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The HTTP operation that the method names, in capitals (GET, POST, PUT, PATCH, DELETE, HEAD,
     * OPTIONS, CONNECT or TRACE), or nil for any other method.
     */
    public static Object extractHttpOperation(Strand strand, BString httpMethod, boolean httpMethodIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString method = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            extractHttpOperationFrame frame = (extractHttpOperationFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            httpMethod = frame._1;
            httpMethodIsSet = frame._syn0;
            method = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Locale.ROOT keeps the upper-casing independent of the default locale: "get"
                // gives "GET" even where i has a dotted capital. A null httpMethod throws
                // NullPointerException here.
                method = new BmpStringValue(httpMethod.getValue().toUpperCase(java.util.Locale.ROOT));
                // For example, "post" becomes "POST", matches, and that upper-cased BString is the
                // result. "fetch" becomes "FETCH", matches none of the nine names, and result
                // stays null (nil).
                for (String operation : new String[]{"GET", "POST", "PUT", "PATCH", "DELETE", "HEAD", "OPTIONS",
                        "CONNECT", "TRACE"}) {
                    if (operation.equals(method.getValue())) {
                        result = method;
                    }
                }
            // Nothing in case 0 yields, so a fresh call always falls into case 1 and returns.
            case 1:
                return result;
        }
        extractHttpOperationFrame frame = new extractHttpOperationFrame();
        frame._0 = result;
        frame._1 = httpMethod;
        frame._syn0 = httpMethodIsSet;
        frame._5 = method;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The ResourceAuth in the "auth" field of the ResourceConfig annotation of the resource that the
     * filter context names, or nil.
     */
    public static Object getResourceAuthConfig(Strand strand, ObjectValue context, boolean contextIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object auth = null;
        ObjectValue service = null;
        BString resourceName = null;
        BString annotationName = null;
        Object annotation = null;
        BString moduleName = null;
        boolean isResourceConfig = false;
        boolean isResourceAuth = false;
        MapValue resourceConfig = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getResourceAuthConfigFrame frame = (getResourceAuthConfigFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            context = frame._1;
            contextIsSet = frame._syn0;
            auth = frame._2;
            service = frame._4;
            resourceName = frame._6;
            annotationName = frame._7;
            annotation = frame._8;
            moduleName = frame._9;
            isResourceConfig = frame._11;
            isResourceAuth = frame._13;
            resourceConfig = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // States 0 and 1 share the same entry; a fresh call starts the getService step
            // straight away.
            case 1:
                state = 1;
                // The context's service and resource name are fetched in two separate steps, so a
                // yield in the second one does not repeat the first.
                service = (ObjectValue) context.call(strand, "getService");
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                resourceName = (BString) context.call(strand, "getResourceName");
                if (strand.isYielded()) {
                    break;
                }
                // Set only after getResourceName returns. A resume at state 3 gets these names
                // back from the frame instead.
                annotationName = new BmpStringValue("ResourceConfig");
                moduleName = new BmpStringValue("ballerina/http");
            case 3:
                state = 3;
                // Each argument is followed by its is-set flag, which is always true here.
                annotation = reflect.getResourceAnnotations(strand, service, true, resourceName, true, annotationName,
                        true, moduleName, true);
                if (strand.isYielded()) {
                    break;
                }
                // Only an annotation of the HttpResourceConfig type is read as a map; nil or any
                // other value leaves result null.
                isResourceConfig = TypeChecker.checkIsType(annotation, ___init.$type$HttpResourceConfig);
                if (isResourceConfig) {
                    resourceConfig = (MapValue) annotation;
                    // The auth field is returned only if it is a ResourceAuth; if it is absent or
                    // of another type, the result is nil.
                    auth = resourceConfig.get(new BmpStringValue("auth"));
                    isResourceAuth = TypeChecker.checkIsType(auth, ___init.$type$ResourceAuth);
                    result = isResourceAuth ? auth : null;
                }
                return result;
        }
        getResourceAuthConfigFrame frame = new getResourceAuthConfigFrame();
        frame._0 = result;
        frame._1 = context;
        frame._syn0 = contextIsSet;
        frame._2 = auth;
        frame._4 = service;
        frame._6 = resourceName;
        frame._7 = annotationName;
        frame._8 = annotation;
        frame._9 = moduleName;
        frame._11 = isResourceConfig;
        frame._13 = isResourceAuth;
        frame._14 = resourceConfig;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The ServiceAuth in the "auth" field of the ServiceConfig annotation of the service that the
     * filter context names, or nil.
     */
    public static Object getServiceAuthConfig(Strand strand, ObjectValue context, boolean contextIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object auth = null;
        ObjectValue service = null;
        BString annotationName = null;
        Object annotation = null;
        BString moduleName = null;
        boolean isServiceConfig = false;
        boolean isServiceAuth = false;
        MapValue serviceConfig = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getServiceAuthConfigFrame frame = (getServiceAuthConfigFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            context = frame._1;
            contextIsSet = frame._syn0;
            auth = frame._2;
            service = frame._4;
            annotationName = frame._5;
            annotation = frame._6;
            moduleName = frame._7;
            isServiceConfig = frame._9;
            isServiceAuth = frame._11;
            serviceConfig = frame._12;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // After getService returns, the annotation name and module are built, and state 2
                // looks the annotation up by them.
                service = (ObjectValue) context.call(strand, "getService");
                if (strand.isYielded()) {
                    break;
                }
                annotationName = new BmpStringValue("ServiceConfig");
                moduleName = new BmpStringValue("ballerina/http");
            case 2:
                state = 2;
                // Unlike the resource lookup, this one needs only the service, the annotation name
                // and the module.
                annotation = reflect.getServiceAnnotations(strand, service, true, annotationName, true, moduleName,
                        true);
                if (strand.isYielded()) {
                    break;
                }
                // A ServiceConfig of the wrong type, or an auth field that is not a ServiceAuth,
                // gives nil in the same way as a missing annotation.
                isServiceConfig = TypeChecker.checkIsType(annotation, ___init.$type$HttpServiceConfig);
                if (isServiceConfig) {
                    serviceConfig = (MapValue) annotation;
                    auth = serviceConfig.get(new BmpStringValue("auth"));
                    isServiceAuth = TypeChecker.checkIsType(auth, ___init.$type$ServiceAuth);
                    result = isServiceAuth ? auth : null;
                }
                return result;
        }
        getServiceAuthConfigFrame frame = new getServiceAuthConfigFrame();
        frame._0 = result;
        frame._1 = context;
        frame._syn0 = contextIsSet;
        frame._2 = auth;
        frame._4 = service;
        frame._5 = annotationName;
        frame._6 = annotation;
        frame._7 = moduleName;
        frame._9 = isServiceConfig;
        frame._11 = isServiceAuth;
        frame._12 = serviceConfig;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The auth handlers that the resource (else its service) names in its auth annotation; false
     * when that annotation turns authentication off; true when neither names any, so that the
     * listener's handlers apply.
     */
    public static Object getAuthHandlers(Strand strand, ObjectValue context, boolean contextIsSet) {
        // contextIsSet is not passed on; annotatedAuthValue always passes true to the lookups it
        // makes.
        return annotatedAuthValue(strand, context, new BmpStringValue("authHandlers"));
    }

    /**
     * The scopes that the resource (else its service) names in its auth annotation; false when
     * that annotation turns authentication off; true when neither names any, so that the
     * listener's scopes apply.
     */
    public static Object getScopes(Strand strand, ObjectValue context, boolean contextIsSet) {
        // Reads the "scopes" field under the same rules that getAuthHandlers applies to
        // "authHandlers".
        return annotatedAuthValue(strand, context, new BmpStringValue("scopes"));
    }

    /**
     * The field of the resource's ResourceAuth, else of the service's ServiceAuth; "enabled" is
     * taken likewise, and false there gives false; true when neither holds the field.
     */
    private static Object annotatedAuthValue(Strand strand, ObjectValue context, BString field) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object resourceAuth = null;
        Object serviceAuth = null;
        boolean hasResourceAuth = false;
        boolean hasServiceAuth = false;
        boolean disabled = false;
        MapValue resourceAuthConfig = null;
        MapValue serviceAuthConfig = null;
        Object enabled = null;
        Object value = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // getAuthHandlers and getScopes both use getAuthHandlersFrame. Saving field in it lets
            // a resumed call read the same key it started with.
            getAuthHandlersFrame frame = (getAuthHandlersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            context = frame._1;
            resourceAuth = frame._2;
            serviceAuth = frame._5;
            hasResourceAuth = frame._11;
            hasServiceAuth = frame._14;
            disabled = frame._18;
            resourceAuthConfig = frame._27;
            field = frame._29;
            enabled = frame._37;
            serviceAuthConfig = frame._39;
            value = frame._49;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The resource lookup runs first. A yield in the service lookup resumes at state 2
                // and repeats only that lookup.
                resourceAuth = getResourceAuthConfig(strand, context, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                serviceAuth = getServiceAuthConfig(strand, context, true);
                if (strand.isYielded()) {
                    break;
                }
                // Both lookups return nil when no auth config of the right type is found, so a
                // non-null value is always a map.
                hasResourceAuth = resourceAuth != null;
                hasServiceAuth = serviceAuth != null;
                BString enabledKey = new BmpStringValue("enabled");
                if (hasResourceAuth) {
                    resourceAuthConfig = (MapValue) resourceAuth;
                    enabled = resourceAuthConfig.get(enabledKey);
                    value = resourceAuthConfig.get(field);
                }
                if (hasServiceAuth) {
                    serviceAuthConfig = (MapValue) serviceAuth;
                    // Resource values win. The service's enabled flag and field fill in only where
                    // the resource gave null, or where there was no resource auth at all.
                    enabled = enabled == null ? serviceAuthConfig.get(enabledKey) : enabled;
                    value = value == null ? serviceAuthConfig.get(field) : value;
                }
                // Only a boolean false disables authentication; a nil or true enabled leaves it
                // on.
                disabled = Boolean.FALSE.equals(enabled);
                // For example, resource {enabled: true} and service {enabled: false, scopes:
                // ["admin"]} give ["admin"] for "scopes" because the resource's true wins.
                // Resource {} with service {enabled: false} gives false, and neither side holding
                // the field gives true.
                result = disabled ? Boolean.FALSE : value == null ? Boolean.TRUE : value;
                return result;
        }
        getAuthHandlersFrame frame = new getAuthHandlersFrame();
        frame._0 = result;
        frame._1 = context;
        frame._2 = resourceAuth;
        frame._5 = serviceAuth;
        frame._11 = hasResourceAuth;
        frame._14 = hasServiceAuth;
        frame._18 = disabled;
        frame._27 = resourceAuthConfig;
        frame._29 = field;
        frame._37 = enabled;
        frame._39 = serviceAuthConfig;
        frame._49 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Authenticates the request with the handlers: of an InboundAuthHandler[] one that can process
     * it must succeed; of an InboundAuthHandler[][] one of every group. true, else false or the
     * last AuthenticationError of the group that failed.
     */
    public static Object handleAuthRequest(Strand strand, Object authHandlers, boolean authHandlersIsSet,
                                           ObjectValue request, boolean requestIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isHandlerList = false;
        ArrayValue groups = null;
        ArrayValue group = null;
        ObjectValue groupIterator = null;
        ObjectValue handlerIterator = null;
        Object next = null;
        Object handlerResult = null;
        MapValue entry = null;
        BString valueKey = null;
        Object handler = null;
        boolean groupAuthenticated = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            handleAuthRequestFrame frame = (handleAuthRequestFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            authHandlers = frame._1;
            authHandlersIsSet = frame._syn0;
            request = frame._2;
            requestIsSet = frame._syn1;
            isHandlerList = frame._3;
            groups = frame._5;
            group = frame._9;
            groupIterator = frame._12;
            handlerIterator = frame._15;
            next = frame._16;
            handlerResult = frame._20;
            entry = frame._25;
            valueKey = frame._27;
            handler = frame._32;
            groupAuthenticated = frame._40;
            state = frame.state;
        }
        // The labelled loop lets a step jump to another state with continue. break loop leaves the
        // loop only to save a frame.
        loop:
        while (true) {
            switch (state) {
                case 0:
                    // A flat handler list becomes one group, so [h1, h2] is treated as [[h1, h2]],
                    // while [[h1], [h2, h3]] is used as it is. Any other non-list value throws at
                    // the cast below.
                    isHandlerList = TypeChecker.checkIsType(authHandlers,
                            new BArrayType(___init.$type$InboundAuthHandler));
                    if (isHandlerList) {
                        groups = new ArrayValueImpl(new BArrayType(new BArrayType(___init.$type$InboundAuthHandler)), -1L,
                                new ListInitialValueEntry[0]);
                        groups.append(authHandlers);
                    } else {
                        groups = (ArrayValue) authHandlers;
                    }
                    // Iterator next() returns nil at the end and otherwise a record whose "value"
                    // key holds the element.
                    valueKey = new BmpStringValue("value");
                case 1:
                    state = 1;
                    // A yield while the group iterator is being made resumes here and makes it
                    // again.
                    groupIterator = array.iterator(strand, groups, true);
                    if (strand.isYielded()) {
                        break loop;
                    }
                case 2:
                    state = 2;
                    next = groupIterator.call(strand, "next");
                    if (strand.isYielded()) {
                        break loop;
                    }
                    // Every group has authenticated without failing, so the result is true. An
                    // empty list of groups also gives true.
                    if (next == null) {
                        return Boolean.TRUE;
                    }
                    entry = (MapValue) next;
                    group = (ArrayValue) entry.get(valueKey);
                    // These are reset for each group, so an error from an earlier group never
                    // carries into a later one.
                    groupAuthenticated = false;
                    result = Boolean.FALSE;
                case 3:
                    state = 3;
                    handlerIterator = array.iterator(strand, group, true);
                    if (strand.isYielded()) {
                        break loop;
                    }
                case 4:
                    state = 4;
                    next = handlerIterator.call(strand, "next");
                    if (strand.isYielded()) {
                        break loop;
                    }
                    // No handler in this group succeeded, so the method stops without looking at
                    // later groups. It returns false, or the last AuthenticationError that a
                    // handler of this group gave.
                    if (next == null) {
                        // No handler of the group authenticated the request.
                        return result;
                    }
                    entry = (MapValue) next;
                    handler = entry.get(valueKey);
                case 5:
                    state = 5;
                    // Handlers are tried in order. Anything but a boolean true from canProcess
                    // skips this handler, and process is never called on it.
                    handlerResult = ((ObjectValue) handler).call(strand, "canProcess", request, true);
                    if (strand.isYielded()) {
                        break loop;
                    }
                    if (!Boolean.TRUE.equals(handlerResult)) {
                        // continue re-enters the switch at state 4, which pulls the next handler
                        // of the same group.
                        state = 4;
                        continue;
                    }
                case 6:
                    state = 6;
                    handlerResult = ((ObjectValue) handler).call(strand, "process", request, true);
                    if (strand.isYielded()) {
                        break loop;
                    }
                    // A true result moves on to the next group (state 2). Any other result tries
                    // the next handler, keeping an error in result; a plain false leaves the
                    // earlier result as it was.
                    groupAuthenticated = Boolean.TRUE.equals(handlerResult);
                    // For example, in group [h1, h2], if h1's process returns error E and h2's
                    // canProcess returns false, the group ends and E is returned.
                    result = handlerResult instanceof ErrorValue ? handlerResult : result;
                    state = groupAuthenticated ? 2 : 4;
                    continue;
                // A restored state outside 0 to 6 leaves the loop and is saved again unchanged.
                default:
                    break loop;
            }
        }
        // The iterators are saved along with the other locals, so a resume continues both the
        // group walk and the handler walk from where they stood.
        handleAuthRequestFrame frame = new handleAuthRequestFrame();
        frame._0 = result;
        frame._1 = authHandlers;
        frame._syn0 = authHandlersIsSet;
        frame._2 = request;
        frame._syn1 = requestIsSet;
        frame._3 = isHandlerList;
        frame._5 = groups;
        frame._9 = group;
        frame._12 = groupIterator;
        frame._15 = handlerIterator;
        frame._16 = next;
        frame._20 = handlerResult;
        frame._25 = entry;
        frame._27 = valueKey;
        frame._32 = handler;
        frame._40 = groupAuthenticated;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
