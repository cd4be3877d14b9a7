/*
 * Bridges HTTP request operations to native ExternRequest calls and builds annotation maps, all
 * written as resumable state machines driven by a Strand. Each extern wrapper casts its arguments
 * and either calls ExternRequest or, when the strand reports it was blocked on that extern, takes
 * the strand's stored return value or rethrows its stored panic. It then checks the result against
 * the declared Ballerina type. If the strand yields, the method packs its locals and state into a
 * frame pushed on $strand.frames and returns; the next call pops that frame and continues at the
 * saved state. The annotation functions build maps keyed by annotation names, some nesting another
 * annotation function's map under "$param$.key" or "$returns$".
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.nativeimpl.ExternRequest;

/**
 * Holds only static methods and no fields, so all per-call state lives either in locals or in
 * frames stored on the Strand passed as each method's first argument.
 */
public class http_request {

    /**
     * Returns a new entity created by ExternRequest.createNewEntity for the request, checked
     * against the mime module's Entity type. The method can be entered fresh, with state 0, or
     * resumed from a frame left on the strand when an earlier run yielded inside the extern call.
     */
    public static ObjectValue externCreateNewReqEntity(Strand $strand, ObjectValue request,
                                                               boolean setCacheControl) {
        // Locals are declared before the resume check so a resumed call can overwrite them from
        // the frame before the switch runs; state 0 means a fresh call.
        ObjectValue requestObj = null;
        ObjectValue entity = null;
        ObjectValue
                $result$ = null;
        int state = 0;
        // Cancellation is tested before anything else, so a cancelled strand never starts or
        // resumes the extern call and instead surfaces a cancelled-future error.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            externCreateNewReqEntityFrame $frame = (externCreateNewReqEntityFrame)
                    $strand.frames[--$strand
                            .resumeIndex];
            // Restoring both the cast locals and the original parameters lets execution continue
            // as though the method had never returned.
            requestObj = $frame.$_param_jobject_var0_$;
            entity = $frame.$_ret_jobject_var_$;
            $result$ = $frame._0;
            request = $frame._1;
            setCacheControl = $frame._syn0;
            // The saved state chooses the case the switch jumps into; the frames this method
            // pushes always carry state 1, because the only break happens after state is set to 1.
            state = $frame.state;
        }
        // Failures are sorted by type: an ErrorValue passes through unchanged, while any other
        // Throwable from the extern call or the casts is wrapped as an interop error.
        try {
            // The cases fall through on purpose: a fresh call runs case 0, then case 1, then
            // returns in case 2, while a resumed call with state 1 skips only the argument cast.
            switch (state) {
                case 0:
                    // The cast runs only on a fresh call; on resume requestObj already came from
                    // the frame.
                    requestObj = (ObjectValue) request;
                case 1:
                    // State is set to 1 before the extern call so that, if the call yields, the
                    // saved frame resumes at this step rather than at the start.
                    state = 1;
                    // When the strand was parked on this extern, the call is not made again and
                    // its outcome is read from the strand instead. The flag is cleared first so a
                    // later extern call on the same strand is not mistaken for this one.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // The stored panic is removed from the strand before it is thrown, so it
                        // is raised once and not seen again by the next extern that inspects the
                        // strand.
                        if ($strand.panic != null) {
                            BError $cause = $strand.panic;
                            $strand.panic = null;
                            throw $cause;
                        } else {
                            // With no panic pending, returnValue holds the object the extern
                            // produced; the cast fails with a ClassCastException, later wrapped as
                            // an interop error, if it is not an ObjectValue.
                            entity = (ObjectValue) $strand.returnValue;
                        }
                    } else {
                        // Normal path: the native call runs directly and may itself leave the
                        // strand marked as yielded.
                        entity = ExternRequest.createNewEntity(requestObj);
                    }
                    // On a yield the result is not final yet, so the type check is skipped and the
                    // break leads out of the switch to the frame-saving code.
                    if ($strand.isYielded()) {
                        break;
                    } else {
                        // checkCast validates the extern's result against the mime Entity type;
                        // any exception it throws goes through the catch clauses below.
                        $result$ = (ObjectValue) TypeChecker.checkCast(entity, 
                            ballerina.mime._1_0_0.___init.$type$Entity);
                    }
                // Case 2 is reached by falling through from case 1 and returns the checked entity;
                // case 3 returns the same variable.
                case 2:
                    return $result$;
                case 3:
                    return $result$;
            }
        } catch (ErrorValue err) {
            throw err;
        } catch (Throwable $cause) {
            throw BallerinaErrors.createInteropError($cause);
        }
        // Yielded: keep the current state so the call can be resumed.
        externCreateNewReqEntityFrame $frame = new externCreateNewReqEntityFrame();
        $frame.$_param_jobject_var0_$ = requestObj;
        $frame.$_ret_jobject_var_$ = entity;
        $frame._0 = $result$;
        $frame._1 = request;
        $frame._syn0 = setCacheControl;
        $frame.state = state;
        // The post-increment stores the frame at the current top and then raises resumeIndex,
        // mirroring the pre-decrement used when the frame is read back. Example: with resumeIndex
        // 0 the frame goes to index 0 and resumeIndex becomes 1.
        $strand.frames[$strand.resumeIndex++] = $frame;
        // The cast that would assign $result$ was skipped, so this returns whatever it held
        // before, which is null on a first run.
        return $result$;
    }

    /**
     * Hands the value object to ExternRequest.setEntity for the request. $result$ is only ever
     * given its initial null or the value read back from this method's frame. Unlike the other
     * extern wrappers here there is no try block, so an exception from setEntity, from a cast or
     * the rethrown panic leaves the method unwrapped.
     */
    public static Object externSetReqEntity(Strand $strand, ObjectValue request,
                                                    boolean setCacheControl, ObjectValue value,
                                                    boolean contentType) {
        ObjectValue requestObj = null;
        ObjectValue valueObj = null;
        Object $result$ = null;
        int state = 0;
        // Cancellation is checked first so a cancelled strand does not touch the request's entity.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame read back here is the one pushed at the end of this method, holding both
            // cast objects, all four parameters and the state.
            externSetReqEntityFrame $frame = (externSetReqEntityFrame)
                    $strand.frames[--$strand
                            .resumeIndex];
            requestObj = $frame.$_param_jobject_var0_$;
            valueObj = $frame.$_param_jobject_var1_$;
            $result$ = $frame._0;
            request = $frame._1;
            setCacheControl = $frame._syn0;
            value = $frame._2;
            contentType = $frame._syn1;
            state = $frame.state;
        }
        // With no surrounding try, nothing in this switch is converted into an interop error.
        switch (state) {
            case 0:
                // Both object parameters are cast on the fresh path only; a resumed call takes
                // them from the frame instead.
                requestObj = (ObjectValue) request;
                valueObj = (ObjectValue) value;
            case 1:
                // Recording state 1 before setEntity makes a yield inside it resume at this step.
                state = 1;
                // On resume after blocking only a stored panic matters: setEntity gives back no
                // value, so the strand's returnValue is not read.
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    if ($strand.panic != null) {
                        BError $cause = $strand.panic;
                        $strand.panic = null;
                        throw $cause;
                    }
                } else {
                    // The native setter runs only when the strand is not marked as blocked on it,
                    // so an outcome already recorded on the strand is not followed by a second
                    // set.
                    ExternRequest.setEntity(requestObj, valueObj);
                }
                // A yield after setEntity leaves state at 1, which the frame below records.
                if ($strand.isYielded()) {
                    break;
                }
            // States 2 and 3 share one return, since there is no result to check for a setter.
            case 2:
            case 3:
                return $result$;
        }
        // The frame mirrors the restore block at the top field for field, so a resumed call sees
        // the same request, value and flags.
        externSetReqEntityFrame $frame = new externSetReqEntityFrame();
        $frame.$_param_jobject_var0_$ = requestObj;
        $frame.$_param_jobject_var1_$ = valueObj;
        $frame._0 = $result$;
        $frame._1 = request;
        $frame._syn0 = setCacheControl;
        $frame._2 = value;
        $frame._syn1 = contentType;
        $frame.state = state;
        // resumeIndex rises by one per saved frame, so nested wrappers that yield stack their
        // frames in call order.
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result$;
    }

    /**
     * Reads the request's query parameters through ExternRequest.getQueryParams and returns them
     * checked against a map type whose members are string arrays. Resume, extern and error
     * handling follow the same steps as externCreateNewReqEntity.
     */
    public static MapValue externGetQueryParams(Strand $strand, ObjectValue request,
                                                        boolean connectorAction) {
        ObjectValue requestObj = null;
        MapValue queryParams = null;
        MapValue $result$ = null;
        int state = 0;
        // A cancelled strand stops here before any frame is popped, so resumeIndex is left as it
        // was.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame; the cast requires it to be this method's frame
            // type.
            externGetQueryParamsFrame $frame = (externGetQueryParamsFrame)
                    $strand.frames[--$strand
                            .resumeIndex];
            requestObj = $frame.$_param_jobject_var0_$;
            queryParams = $frame.$_ret_jobject_var_$;
            $result$ = $frame._0;
            request = $frame._1;
            connectorAction = $frame._syn0;
            // Restoring state last means every local is in place before the switch chooses where
            // to continue.
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    requestObj = (ObjectValue) request;
                case 1:
                    // Recording state 1 before fetching means a yield inside getQueryParams
                    // resumes at this fetch.
                    state = 1;
                    // When the strand is marked as blocked on this extern, the map comes from
                    // returnValue instead of a second call, and a pending panic is cleared and
                    // rethrown.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        if ($strand.panic != null) {
                            BError $cause = $strand.panic;
                            $strand.panic = null;
                            throw $cause;
                        } else {
                            queryParams = (MapValue) $strand.returnValue;
                        }
                    } else {
                        // Fresh path: the request object is passed to the native lookup.
                        queryParams = ExternRequest.getQueryParams(
                            requestObj);
                    }
                    // A yield leaves queryParams unchecked; the frame below stores it exactly as
                    // fetched.
                    if ($strand.isYielded()) {
                        break;
                    } else {
                        // A new BMapType is built on each check; the value must be a map whose
                        // members are string arrays, and a failure in checkCast that is not an
                        // ErrorValue becomes an interop error.
                        $result$ = (MapValue) TypeChecker.checkCast(
                            queryParams, new BMapType(new BArrayType(BTypes.typeString, -1, false), false));
                    }
                case 2:
                    return $result$;
                case 3:
                    return $result$;
            }
        } catch (ErrorValue err) {
            throw err;
        } catch (Throwable $cause) {
            throw BallerinaErrors.createInteropError($cause);
        }
        // Reached after the yield break; the frame captures the fetched map, the request,
        // connectorAction and state 1.
        externGetQueryParamsFrame $frame = new externGetQueryParamsFrame();
        $frame.$_param_jobject_var0_$ = requestObj;
        $frame.$_ret_jobject_var_$ = queryParams;
        $frame._0 = $result$;
        $frame._1 = request;
        $frame._syn0 = connectorAction;
        $frame.state = state;
        // Pushing at resumeIndex and then incrementing keeps this frame on top for the next call's
        // pre-decrement.
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result$;
    }

    /**
     * Fetches the matrix parameters for a path of an HTTP message through
     * ExternRequest.getMatrixParams and returns them checked against a map with member type any.
     * The message, path and flags all go into the frame, so a resumed call can repeat the lookup
     * with the same arguments.
     */
    public static MapValue externGetMatrixParams(Strand $strand, ObjectValue httpMessage,
                                                         boolean connectorAction, BString path,
                                                         boolean isEntityBodyRequest) {
        ObjectValue httpMessageObj = null;
        BString pathStr = null;
        MapValue matrixParams = null;
        MapValue $result$ = null;
        int state = 0;
        // Cancellation wins over a pending resume, so a cancelled strand never reads its saved
        // matrix-parameter frame.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restoring from the frame replaces the null defaults of the cast locals and the
            // fetched map.
            externGetMatrixParamsFrame $frame = (externGetMatrixParamsFrame)
                    $strand.frames[--$strand
                            .resumeIndex];
            httpMessageObj = $frame.$_param_jobject_var0_$;
            pathStr = $frame.$_param_jobject_var1_$;
            matrixParams = $frame.$_ret_jobject_var_$;
            $result$ = $frame._0;
            httpMessage = $frame._1;
            connectorAction = $frame._syn0;
            path = $frame._2;
            isEntityBodyRequest = $frame._syn1;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    httpMessageObj = (ObjectValue) httpMessage;
                    // The path is cast to BString on the fresh path only; a resumed call reuses
                    // the cast value from the frame.
                    pathStr = (BString) path;
                case 1:
                    // State 1 is stored before the lookup so a yield resumes at the lookup, not at
                    // the argument casts.
                    state = 1;
                    // A strand marked blocked on this extern already carries either the lookup's
                    // map or a panic; the flag is reset before either is used.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        if ($strand.panic != null) {
                            BError $cause = $strand.panic;
                            $strand.panic = null;
                            throw $cause;
                        } else {
                            matrixParams = (MapValue) $strand.returnValue;
                        }
                    } else {
                        // The native lookup receives both the message object and the path string.
                        matrixParams = ExternRequest.getMatrixParams(
                            httpMessageObj, pathStr);
                    }
                    // On a yield the map is kept unchecked in the frame and the method returns
                    // early.
                    if ($strand.isYielded()) {
                        break;
                    } else {
                        // The target is a map with member type any, a wider check than the
                        // string-array map used for query parameters.
                        $result$ = (MapValue) TypeChecker.checkCast(
                            matrixParams, new BMapType(BTypes.typeAny, false));
                    }
                case 2:
                    return $result$;
                case 3:
                    return $result$;
            }
        } catch (ErrorValue err) {
            throw err;
        } catch (Throwable $cause) {
            throw BallerinaErrors.createInteropError($cause);
        }
        // The frame stores both cast arguments alongside the original parameters, matching what
        // the restore block reads back.
        externGetMatrixParamsFrame $frame = new externGetMatrixParamsFrame();
        $frame.$_param_jobject_var0_$ = httpMessageObj;
        $frame.$_param_jobject_var1_$ = pathStr;
        $frame.$_ret_jobject_var_$ = matrixParams;
        $frame._0 = $result$;
        $frame._1 = httpMessage;
        $frame._syn0 = connectorAction;
        $frame._2 = path;
        $frame._syn1 = isEntityBodyRequest;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result$;
    }

    /**
     * Returns the request's entity from ExternRequest.getEntity, or an error value, checked
     * against a union of twenty-one types: the mime Entity type and twenty HTTP error types. The
     * return type is Object because the result may be either kind.
     */
    public static Object externGetReqEntity(Strand $strand, ObjectValue request,
                                                    boolean connectorAction) {
        ObjectValue requestObj = null;
        // value is typed Object because the extern may hand back an entity, an error or another
        // Java object.
        Object value = null;
        Object $result$ = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Popping the frame restores the raw extern result along with the request and flag.
            externGetReqEntityFrame $frame = (externGetReqEntityFrame)
                    $strand.frames[--$strand
                            .resumeIndex];
            requestObj = $frame.$_param_jobject_var0_$;
            value = $frame.$_ret_jobject_var_$;
            $result$ = $frame._0;
            request = $frame._1;
            connectorAction = $frame._syn0;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    requestObj = (ObjectValue) request;
                case 1:
                    // State 1 is written before getEntity so that a yield inside it resumes at
                    // this step.
                    state = 1;
                    // After a block on this extern the strand holds either a panic, rethrown once
                    // it is cleared, or the entity or error as returnValue.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        if ($strand.panic != null) {
                            BError $cause = $strand.panic;
                            $strand.panic = null;
                            throw $cause;
                        } else {
                            value = (Object) $strand.returnValue;
                        }
                    } else {
                        // Fresh path: the native getter is called with the cast request.
                        value = ExternRequest.getEntity(requestObj);
                    }
                    // A yield skips the wrapping and the union check; the raw value goes into the
                    // frame.
                    if ($strand.isYielded()) {
                        break;
                    } else {
                        // uv is a working copy, so wrapping it in a handle does not alter value.
                        Object uv = value;
                        // Plain Java objects are wrapped in a handle before the type check.
                        if (!(uv instanceof ErrorValue) && !(uv instanceof Number) && !(uv instanceof Boolean)
                                && !(uv instanceof SimpleValue) && !(uv instanceof RefValue)) {
                            uv = new HandleValue(uv);
                        }
                        // The union is built anew on each call from the Entity type and the twenty
                        // error types held by ___init; a value matching none of them makes
                        // checkCast fail, and a non-ErrorValue failure is wrapped below.
                        $result$ = (Object) TypeChecker.checkCast(
                            uv, new BUnionType(new BType[]{
                                ballerina.mime._1_0_0.___init.$type$Entity, 
                                ___init.$type$FailoverAllEndpointsFailedError, 
                                ___init.$type$FailoverActionFailedError, 
                                ___init.$type$UpstreamServiceUnavailableError, 
                                ___init.$type$AllLoadBalanceEndpointsFailedError, 
                                ___init.$type$AllRetryAttemptsFailed, 
                                ___init.$type$IdleTimeoutError, 
                                ___init.$type$AuthenticationError, 
                                ___init.$type$AuthorizationError, 
                                ___init.$type$InitializingOutboundRequestError, 
                                ___init.$type$WritingOutboundRequestHeadersError, 
                                ___init.$type$WritingOutboundRequestBodyError, 
                                ___init.$type$InitializingInboundResponseError, 
                                ___init.$type$ReadingInboundResponseHeadersError, 
                                ___init.$type$ReadingInboundResponseBodyError, 
                                ___init.$type$UnsupportedActionError, 
                                ___init.$type$Http2ClientError, 
                                ___init.$type$MaximumWaitTimeExceededError, 
                                ___init.$type$SslError, 
                                ___init.$type$GenericClientError, 
                                ___init.$type$CookieHandlingError}, 0, false));
                    }
                // Case 2 returns the checked entity or error; case 3 returns the same value.
                case 2:
                    return $result$;
                case 3:
                    return $result$;
            }
        } catch (ErrorValue err) {
            throw err;
        } catch (Throwable $cause) {
            // Java exceptions from getEntity or the casts become interop errors rather than
            // escaping raw.
            throw BallerinaErrors.createInteropError($cause);
        }
        // Reached after a yield; the frame keeps the unwrapped value so the union check can be
        // redone on a later run.
        externGetReqEntityFrame $frame = new externGetReqEntityFrame();
        $frame.$_param_jobject_var0_$ = requestObj;
        $frame.$_ret_jobject_var_$ = value;
        $frame._0 = $result$;
        $frame._1 = request;
        $frame._syn0 = connectorAction;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result$;
    }

    /**
     * Calls ExternRequest.getEntityWithoutBody for the request and checks the result only against
     * the mime Entity type, so, unlike externGetReqEntity, a value that is not an Entity fails the
     * check.
     */
    public static ObjectValue externGetReqEntityWithoutBody(Strand $strand, ObjectValue request,
                                                                    boolean connectorAction) {
        ObjectValue requestObj = null;
        ObjectValue value = null;
        ObjectValue
                $result$ = null;
        int state = 0;
        // Cancellation is checked before resume so a cancelled strand leaves its frames alone.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame read here must be of this method's frame type, or the cast throws a
            // ClassCastException before the try block is entered.
            externGetReqEntityWithoutBodyFrame $frame = (externGetReqEntityWithoutBodyFrame)
                    $strand.frames[--$strand
                            .resumeIndex];
            requestObj = $frame.$_param_jobject_var0_$;
            value = $frame.$_ret_jobject_var_$;
            $result$ = $frame._0;
            request = $frame._1;
            connectorAction = $frame._syn0;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    requestObj = (ObjectValue) request;
                case 1:
                    // State 1 marks the extern step for a possible resume.
                    state = 1;
                    // A block on this extern is resolved from the strand: a panic is cleared and
                    // thrown, otherwise returnValue is taken as the entity.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        if ($strand.panic != null) {
                            BError $cause = $strand.panic;
                            $strand.panic = null;
                            throw $cause;
                        } else {
                            value = (ObjectValue) $strand.returnValue;
                        }
                    } else {
                        // Fresh path: the native getter runs with the cast request.
                        value = ExternRequest.getEntityWithoutBody(requestObj);
                    }
                    // A yielded strand leaves the entity unchecked and goes on to save a frame.
                    if ($strand.isYielded()) {
                        break;
                    } else {
                        // The result must be a mime Entity, the same check
                        // externCreateNewReqEntity applies.
                        $result$ = (ObjectValue) TypeChecker.checkCast(value, 
                            ballerina.mime._1_0_0.___init.$type$Entity);
                    }
                case 2:
                    return $result$;
                case 3:
                    return $result$;
            }
        } catch (ErrorValue err) {
            throw err;
        } catch (Throwable $cause) {
            // Any Java-level failure reaches the caller as an interop error.
            throw BallerinaErrors.createInteropError($cause);
        }
        // The frame records the fetched value and both parameters with state 1.
        externGetReqEntityWithoutBodyFrame $frame = new externGetReqEntityWithoutBodyFrame();
        $frame.$_param_jobject_var0_$ = requestObj;
        $frame.$_ret_jobject_var_$ = value;
        $frame._0 = $result$;
        $frame._1 = request;
        $frame._syn0 = connectorAction;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result$;
    }

    /**
     * Asks ExternRequest.checkEntityBodyAvailability whether the request has a body and returns
     * the boolean directly; no type check is needed because the value is already a Java boolean.
     */
    public static boolean externCheckReqEntityBodyAvailability(Strand $strand, ObjectValue request,
                                                                     boolean connectorAction) {
        ObjectValue requestObj = null;
        // Both booleans default to false, so a call that yields on its first run returns false.
        boolean valueObj = false;
        boolean $result$ = false;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame restores the boolean outcome together with the request and flag.
            externCheckReqEntityBodyAvailabilityFrame $frame = (externCheckReqEntityBodyAvailabilityFrame)
                    $strand.frames[--$strand
                            .resumeIndex];
            requestObj = $frame.$_param_jobject_var0_$;
            valueObj = $frame.$_ret_jobject_var_$;
            $result$ = $frame._0;
            request = $frame._1;
            connectorAction = $frame._syn0;
            state = $frame.state;
        }
        try {
            switch (state) {
                case 0:
                    requestObj = (ObjectValue) request;
                case 1:
                    // State 1 is saved before the check so that a yield resumes at this step.
                    state = 1;
                    // After a block, a pending panic is cleared and rethrown; otherwise the
                    // outcome is read from the strand.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        if ($strand.panic != null) {
                            BError $cause = $strand.panic;
                            $strand.panic = null;
                            throw $cause;
                        } else {
                            // returnValue is an Object, so anyToJBoolean converts it back to a
                            // primitive boolean.
                            valueObj = TypeChecker.anyToJBoolean($strand.returnValue);
                        }
                    } else {
                        // Fresh path: the native check gives a primitive boolean directly.
                        valueObj = ExternRequest.checkEntityBodyAvailability(
                            requestObj);
                    }
                    if ($strand.isYielded()) {
                        break;
                    } else {
                        // No cast is needed; the primitive is copied straight into the result.
                        $result$ = valueObj;
                    }
                case 2:
                    return $result$;
                case 3:
                    return $result$;
            }
        } catch (ErrorValue err) {
            throw err;
        } catch (Throwable $cause) {
            // Failures that are not ErrorValue, such as from anyToJBoolean or the request cast,
            // are wrapped as interop errors.
            throw BallerinaErrors.createInteropError($cause);
        }
        // Reached only after a yield; the boolean computed so far is kept with state 1.
        externCheckReqEntityBodyAvailabilityFrame $frame =
                new externCheckReqEntityBodyAvailabilityFrame();
        $frame.$_param_jobject_var0_$ = requestObj;
        $frame.$_ret_jobject_var_$ = valueObj;
        $frame._0 = $result$;
        $frame._1 = request;
        $frame._syn0 = connectorAction;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result$;
    }

    /**
     * Builds a map with member type any holding one entry, the untainted annotation name from
     * ballerina/lang.annotations mapped to true. exitAtAwaits stays false, so a fresh call falls
     * from case 0 through cases 1 and 2 to the return in case 3; its map becomes the "$param$.key"
     * value inside $annot_func$100.
     */
    public static MapValue $annot_func$99(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        // exitAtAwaits starts false and only a restored frame can change it; the frames built here
        // copy it unchanged.
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Popping this method's frame restores the map and typedesc if a saved frame is on
            // top.
            $annot_func$99Frame $frame = ($annot_func$99Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // The typedesc pairs a map type with member type any with an empty MapValue array;
                // instantiate then creates the map from the initial entries.
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The annotation name is the key and Boolean true is its value, giving a one-entry
                // map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted"),
                                true)});
            case 1:
                // Both exitAtAwaits tests are false on a fresh call, so control falls through to
                // case 3.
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
        // Reached only when state matches no case, since cases 0 to 3 each end in a return; the
        // frame stores the map cast to MapValue.
        $annot_func$99Frame saveVar = new $annot_func$99Frame();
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
     * Same shape as $annot_func$99 but the single key is the tainted annotation name; its map
     * becomes the "$returns$" value inside $annot_func$100.
     */
    public static MapValue $annot_func$101(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$101Frame $frame = ($annot_func$101Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The tainted annotation name maps to true in a new map with member type any.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            // All states from 0 to 3 arrive at this return.
            case 3:
                return (MapValue) $result;
        }
        // The frame saves the built map and typedesc, read back by the restore block at the top.
        $annot_func$101Frame saveVar = new $annot_func$101Frame();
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
     * Builds a two-entry map with member type any: "$param$.key" maps to the untainted map from
     * $annot_func$99 and "$returns$" to the tainted map from $annot_func$101. Each nested call may
     * suspend, so state records which call to re-enter.
     */
    public static MapValue $annot_func$100(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_param$Key = null;
        MapValue $_param$Value = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // This method's frame is popped before a nested call can pop its own, which keeps the
            // LIFO order: a nested function that yields pushes at index k, and this one pushes at
            // k+1 after it.
            $annot_func$100Frame $frame = ($annot_func$100Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_param$Key = $frame._3;
            $_param$Value = $frame._4;
            $_returns$Key = $frame._5;
            $_returns$Value = $frame._6;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The param key is made before the first nested call and lives in the frame, so a
                // resume at state 1 keeps it.
                $_param$Key = new BmpStringValue("$param$.key");
            case 1:
                // State 1 marks the call to $annot_func$99; if the strand yields there, the saved
                // frame re-enters that call on resume.
                state = 1;
                // The nested function consults the strand's frames on its own, so after a resume
                // it picks up its frame as soon as this method has taken its own.
                $_param$Value = $annot_func$99($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The returns key is created only after the first nested call completes; a frame
                // saved at state 1 holds it as null and it is rebuilt on resume.
                $_returns$Key = new BmpStringValue("$returns$");
            case 2:
                // State 2 marks the second nested call, so a yield there does not repeat
                // $annot_func$99.
                state = 2;
                $_returns$Value = $annot_func$101($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Both nested maps are in hand; the outer map receives the param entry first and
                // the returns entry second.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_param$Key,
                                $_param$Value), new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // States 3 to 5 share the return, and case 2 falls through to it once the map is
            // built.
            case 3:
            case 4:
            case 5:
                return (MapValue) $result;
        }
        // The yield breaks lead here with state 1 or 2; the frame keeps both keys and any nested
        // map already obtained.
        $annot_func$100Frame saveVar = new $annot_func$100Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_param$Key;
        saveVar._4 = $_param$Value;
        saveVar._5 = $_returns$Key;
        saveVar._6 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * Same logic as $annot_func$99: a one-entry map with the untainted annotation name set to
     * true, used as the "$param$.key" value of $annot_func$103.
     */
    public static MapValue $annot_func$102(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$102Frame $frame = ($annot_func$102Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The key is the untainted annotation name and the value is true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted"),
                                true)});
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
        // Save path for a state outside 0 to 3, built like the frame in $annot_func$99.
        $annot_func$102Frame saveVar = new $annot_func$102Frame();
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
     * One-entry map naming the tainted annotation with value true, used as the "$returns$" value
     * of $annot_func$103.
     */
    public static MapValue $annot_func$104(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$104Frame $frame = ($annot_func$104Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // instantiate builds the tainted-annotation map from the typedesc with member type
                // any.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$104Frame saveVar = new $annot_func$104Frame();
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
     * Mirrors $annot_func$100 with different nested functions: "$param$.key" maps to the untainted
     * map from $annot_func$102 and "$returns$" to the tainted map from $annot_func$104.
     */
    public static MapValue $annot_func$103(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_param$Key = null;
        MapValue $_param$Value = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$103Frame $frame = ($annot_func$103Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_param$Key = $frame._3;
            $_param$Value = $frame._4;
            $_returns$Key = $frame._5;
            $_returns$Value = $frame._6;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_param$Key = new BmpStringValue("$param$.key");
            case 1:
                // State 1 records that $annot_func$102 is in progress, so a yield there resumes
                // with the same call.
                state = 1;
                $_param$Value = $annot_func$102($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Created only after the param map is obtained; a frame saved at state 1 stores it
                // as null.
                $_returns$Key = new BmpStringValue("$returns$");
            case 2:
                // State 2 moves the resume point past the param map, which is already saved in a
                // local.
                state = 2;
                $_returns$Value = $annot_func$104($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The outer map combines the param entry and the returns entry in that order.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_param$Key,
                                $_param$Value), new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 3:
            case 4:
            case 5:
                return (MapValue) $result;
        }
        // Frames saved here carry state 1 or 2 and every local used by later cases.
        $annot_func$103Frame saveVar = new $annot_func$103Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_param$Key;
        saveVar._4 = $_param$Value;
        saveVar._5 = $_returns$Key;
        saveVar._6 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * One-entry map with the tainted annotation name set to true; $annot_func$105 stores it under
     * "$returns$".
     */
    public static MapValue $annot_func$106(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$106Frame $frame = ($annot_func$106Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The tainted annotation name maps to true in a map with member type any.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$106Frame saveVar = new $annot_func$106Frame();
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
     * Builds a one-entry map with member type any whose "$returns$" key holds the tainted map from
     * $annot_func$106. Unlike $annot_func$100 the key is made in case 0, so a frame saved at state
     * 1 already carries it.
     */
    public static MapValue $annot_func$105(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$105Frame $frame = ($annot_func$105Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The returns key is ready before the nested call, so a resume at state 1 needs
                // only the call itself.
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // A yield inside $annot_func$106 breaks out with state 1 so the same call runs
                // again on resume.
                $_returns$Value = $annot_func$106($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Once the nested map is back, the outer map holds it under "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // States 2 to 4 share the return; state 1 falls through to it after building the map.
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // The frame keeps the key and any nested map already produced, with the current state.
        $annot_func$105Frame saveVar = new $annot_func$105Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * One-entry map with the tainted annotation name set to true, nested under "$returns$" by
     * $annot_func$107.
     */
    public static MapValue $annot_func$108(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$108Frame $frame = ($annot_func$108Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // instantiate creates the tainted-annotation map with value true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$108Frame saveVar = new $annot_func$108Frame();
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
     * Wraps the tainted map from $annot_func$108 under "$returns$", following the same steps as
     * $annot_func$105.
     */
    public static MapValue $annot_func$107(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$107Frame $frame = ($annot_func$107Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // State 1 is already set, so a yield inside $annot_func$108 resumes with this
                // call.
                $_returns$Value = $annot_func$108($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The outer map has a single "$returns$" entry holding the nested map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // The saved frame holds the key, the nested map and the state for the next call.
        $annot_func$107Frame saveVar = new $annot_func$107Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * Tainted-annotation map with value true, nested under "$returns$" by $annot_func$109.
     */
    public static MapValue $annot_func$110(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$110Frame $frame = ($annot_func$110Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The tainted annotation name becomes the only key, mapped to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$110Frame saveVar = new $annot_func$110Frame();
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
     * Wraps the tainted map from $annot_func$110 under "$returns$", with the key made before the
     * nested call.
     */
    public static MapValue $annot_func$109(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$109Frame $frame = ($annot_func$109Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // A yield in $annot_func$110 saves state 1 so the call is repeated on resume.
                $_returns$Value = $annot_func$110($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The map with member type any receives the nested map as its single "$returns$"
                // entry.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // Frame-saving path for a yield at state 1, storing the key and nested map.
        $annot_func$109Frame saveVar = new $annot_func$109Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * One-entry tainted-annotation map with value true, used by $annot_func$111 as its "$returns$"
     * value.
     */
    public static MapValue $annot_func$112(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$112Frame $frame = ($annot_func$112Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // instantiate builds the map from the typedesc with member type any.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$112Frame saveVar = new $annot_func$112Frame();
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
     * Wraps the tainted map from $annot_func$112 under "$returns$", following the same steps as
     * $annot_func$105.
     */
    public static MapValue $annot_func$111(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$111Frame $frame = ($annot_func$111Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // The nested call resumes its own frame first if it left one, then returns its
                // map.
                $_returns$Value = $annot_func$112($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Only after the nested map arrives is the outer map built, so a yielded run
                // leaves $result null.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // The frame is pushed after any frame the nested call pushed, keeping the LIFO order for
        // resume.
        $annot_func$111Frame saveVar = new $annot_func$111Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * Tainted-annotation map with value true, nested under "$returns$" by $annot_func$113.
     */
    public static MapValue $annot_func$114(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$114Frame $frame = ($annot_func$114Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The key names the tainted annotation and the value is true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$114Frame saveVar = new $annot_func$114Frame();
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
     * Wraps the tainted map from $annot_func$114 under "$returns$", using the same state steps as
     * $annot_func$105.
     */
    public static MapValue $annot_func$113(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$113Frame $frame = ($annot_func$113Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // A yield here keeps state 1, so the next call goes straight back to
                // $annot_func$114.
                $_returns$Value = $annot_func$114($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The outer map's only entry is the nested tainted map under "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // Saved frame fields match the restore block at the top of this method.
        $annot_func$113Frame saveVar = new $annot_func$113Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * One-entry map setting the tainted annotation name to true, consumed by $annot_func$115.
     */
    public static MapValue $annot_func$116(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$116Frame $frame = ($annot_func$116Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // instantiate produces the single-entry tainted map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$116Frame saveVar = new $annot_func$116Frame();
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
     * Wraps the tainted map from $annot_func$116 under "$returns$", with the key made in case 0.
     */
    public static MapValue $annot_func$115(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$115Frame $frame = ($annot_func$115Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // State 1 records the nested call so a yield there is resumed at the same point.
                $_returns$Value = $annot_func$116($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The nested map becomes the sole "$returns$" entry of the new map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // The frame stores the key, nested map and state for a resumed run.
        $annot_func$115Frame saveVar = new $annot_func$115Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * Tainted-annotation map with value true, placed under "$returns$" by $annot_func$117.
     */
    public static MapValue $annot_func$118(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$118Frame $frame = ($annot_func$118Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The tainted annotation name maps to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$118Frame saveVar = new $annot_func$118Frame();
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
     * Wraps the tainted map from $annot_func$118 under "$returns$", following the same steps as
     * $annot_func$105.
     */
    public static MapValue $annot_func$117(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$117Frame $frame = ($annot_func$117Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // A yield inside $annot_func$118 leaves state 1 and breaks to the save code.
                $_returns$Value = $annot_func$118($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The single "$returns$" entry holds the nested map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // The saved frame lets a later call skip case 0 and re-enter the nested call.
        $annot_func$117Frame saveVar = new $annot_func$117Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * One-entry map with the tainted annotation name set to true, nested by $annot_func$119.
     */
    public static MapValue $annot_func$120(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$120Frame $frame = ($annot_func$120Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // instantiate builds the tainted map from the typedesc with member type any.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$120Frame saveVar = new $annot_func$120Frame();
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
     * Wraps the tainted map from $annot_func$120 under "$returns$", using the same state steps as
     * $annot_func$105.
     */
    public static MapValue $annot_func$119(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$119Frame $frame = ($annot_func$119Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // A yield here breaks with state 1 so the nested call is repeated on resume.
                $_returns$Value = $annot_func$120($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The new map carries the nested map under "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // The frame holds the key and nested map so a resumed call does not rebuild case 0.
        $annot_func$119Frame saveVar = new $annot_func$119Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * Tainted-annotation map with value true, used as the "$returns$" value of $annot_func$121.
     */
    public static MapValue $annot_func$122(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$122Frame $frame = ($annot_func$122Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The tainted annotation name is the only key, mapped to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$122Frame saveVar = new $annot_func$122Frame();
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
     * Wraps the tainted map from $annot_func$122 under "$returns$", following the same steps as
     * $annot_func$105.
     */
    public static MapValue $annot_func$121(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$121Frame $frame = ($annot_func$121Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // State 1 is recorded first, so a yield inside $annot_func$122 resumes at this
                // call.
                $_returns$Value = $annot_func$122($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The single "$returns$" entry holds the nested tainted map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // The frame records the current state with the key and nested map.
        $annot_func$121Frame saveVar = new $annot_func$121Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * One-entry map with the tainted annotation name set to true, nested under "$returns$" by
     * $annot_func$123.
     */
    public static MapValue $annot_func$124(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$124Frame $frame = ($annot_func$124Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // instantiate creates the tainted map with value true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"),
                                true)});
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
        $annot_func$124Frame saveVar = new $annot_func$124Frame();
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
     * Wraps the tainted map from $annot_func$124 under "$returns$", using the same state steps as
     * $annot_func$105.
     */
    public static MapValue $annot_func$123(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$123Frame $frame = ($annot_func$123Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(
                        new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // A yield inside $annot_func$124 breaks with state 1 so the nested call runs again
                // on resume.
                $_returns$Value = $annot_func$124($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The outer map holds the nested map as its only "$returns$" entry.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
            case 4:
                return (MapValue) $result;
        }
        // The frame is pushed at resumeIndex and the index raised, ready for the pre-decrement on
        // the next call.
        $annot_func$123Frame saveVar = new $annot_func$123Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }
}
