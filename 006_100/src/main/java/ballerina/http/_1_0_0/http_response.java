/*
 * Connects a response object to the native ExternResponse helpers, and builds the annotation maps
 * that mark certain return values. Each extern wrapper runs on a Strand as a small resumable state
 * machine. A switch on $PC falls through from argument setup into the native call. If the strand
 * yields, the method pushes its locals and state into a frame on __strand.frames and returns
 * early. On the next entry with resumeIndex above zero, the frame is popped and the locals are
 * restored. The blocked-on-extern branch then takes the native result from __strand.returnValue,
 * or rethrows the panic stored on the strand. The annotation builders come in pairs: each outer
 * builder calls its partner for a map binding the tainted key to true, and nests that map under
 * "$returns$".
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.MappingInitialValueEntry.KeyValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.nativeimpl.ExternResponse;

public class http_response {

    /**
     * Asks ExternResponse for a new entity on the given response and returns it once it has passed
     * the check against the mime Entity type; the Strand carries the suspension state between
     * entries.
     */
    public static ObjectValue externCreateNewResEntity(Strand __strand, ObjectValue response, boolean isRequest) {
        // Cancellation is checked before any local is set up, so a cancelled strand throws even
        // when it comes back in to resume a saved frame.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        // On a fresh call these locals stay null until the switch fills them; they hold saved
        // values only when a frame is restored just below.
        ObjectValue entity = null;
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_ret_jobject_var_$ = null;
        
        int $PC = 0; 
        // A positive resumeIndex means the strand is replaying after a yield. The pre-decrement
        // pops the top slot, so frames act as a stack: a frame pushed at slot 2 leaves resumeIndex
        // at 3, and replay reads slot 2 and leaves 2. The cast expects the top frame to be one
        // this method pushed.
        if (__strand.resumeIndex > 0) {
            externCreateNewResEntityFrame $frame = (externCreateNewResEntityFrame) __strand.frames[--__strand.resumeIndex];
            entity = $frame._0;
            response = $frame._1;
            isRequest = $frame._syn0;
            $_param_jobject_var0_$ = $frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $frame.$_ret_jobject_var_$;
            // $PC selects the case to re-enter. A frame saved during the native call holds 1, so
            // replay skips the argument copy in case 0.
            $PC = $frame.state;
        }
        
        try {
            switch ($PC) {
                case 0: 
                    // Case 0 has no break, so a fresh call drops straight into the native call in
                    // case 1.
                    $_param_jobject_var0_$ = (ObjectValue) response;
                case 1:
                    // Storing 1 before the call means a yield inside it is saved as state 1, and
                    // replay lands back on this call.
                    $PC = 1;
                    // On replay the native call is not made again; the strand is marked blocked on
                    // extern, and the outcome is read from the strand instead.
                    if ((__strand.isBlockedOnExtern())) {
                        BError blockedError = __strand.panic;
                        // Both strand fields are cleared before any rethrow, so a later extern
                        // call on the same strand does not see this call's stale panic or blocked
                        // flag.
                        __strand.blockedOnExtern = false;
                        __strand.panic = null;
                        if (blockedError != null) {
                            throw blockedError;
                        }
                        // returnValue holds what the native side produced while the strand was
                        // suspended; it is cast to ObjectValue here and then type-checked below.
                        $_ret_jobject_var_$ = (ObjectValue) __strand.returnValue;
                    } else {
                        // Fresh path: the native helper is called directly with the response
                        // copied in case 0.
                        $_ret_jobject_var_$ = ExternResponse.createNewEntity($_param_jobject_var0_$);
                    }
                    // If the native call yields, break leaves the switch with $PC still at 1 and
                    // goes to the frame save below instead of returning.
                    if ((__strand.isYielded())) {
                        break;
                    }
                    // The result is checked against the mime Entity type before it is stored, so
                    // only an Entity-typed object reaches the caller through entity.
                    entity = (ObjectValue) TypeChecker.checkCast($_ret_jobject_var_$, ballerina.mime._1_0_0.___init.$type$Entity);
                // Cases 2 and 3 only advance $PC and fall through to the return; nothing else in
                // this method jumps to them, but a restored state of 2 or 3 does land here.
                case 2: 
                    $PC = 2;
                case 3: 
                    $PC = 3;
                    return entity;
                // Any other state breaks out, and it is saved unchanged into a new frame.
                default:
                    break;
            }
        } catch (ErrorValue ex){
            throw ex;
        } catch (Throwable e){
            throw BallerinaErrors.createInteropError(e);
        }
        
        // Reached after a yield or on an unknown state. Every local and $PC go into a fresh frame
        // pushed at resumeIndex, which the post-increment then raises by one. The entity returned
        // is whatever was set so far, which is null after a yield during a fresh call.
        externCreateNewResEntityFrame $frame = new externCreateNewResEntityFrame();
        $frame._0 = entity;
        $frame._1 = response;
        $frame._syn0 = isRequest;
        $frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$; 
        $frame.$_ret_jobject_var_$ = (ObjectValue) $_ret_jobject_var_$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return entity;
    }
    
    /**
     * Hands an entity to ExternResponse.setEntity for a response. It has the same resumable shape
     * as the entity creator, but has no result of its own to check.
     */
    public static Object externSetResEntity(Strand __strand, ObjectValue response, boolean byteChannel, ObjectValue entity, boolean isRequest) {
        // The cancellation check comes first here too, before any frame is popped.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError(); 
        Object $_return$ = null;
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        
        int $PC = 0; 
        // Restores both object arguments and both flags from the popped frame, so replay runs with
        // exactly the values seen before the yield.
        if (__strand.resumeIndex > 0) {
            externSetResEntityFrame $frame = (externSetResEntityFrame) __strand.frames[--__strand.resumeIndex];
            $_return$ = $frame._0;
            response = $frame._1;
            byteChannel = $frame._syn0;
            entity = $frame._2;
            isRequest = $frame._syn1;
            $_param_jobject_var0_$ = $frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $frame.$_param_jobject_var1_$;
            $PC = $frame.state;
        }
        
        // There is no surrounding try, so a Throwable from setEntity or the rethrown panic leaves
        // this method as it is; the three other extern wrappers wrap theirs as interop errors.
        switch ($PC) {
            case 0: 
                // Both objects are pinned into locals in case 0, so a replay that enters at state
                // 1 uses the saved copies.
                $_param_jobject_var0_$ = (ObjectValue) response;
                $_param_jobject_var1_$ = (ObjectValue) entity;
            case 1:
                $PC = 1;
                // On replay only a stored panic matters. There is no return value to read, because
                // setEntity produces none.
                if ((__strand.isBlockedOnExtern())) {
                    BError blockedError = __strand.panic;
                    __strand.blockedOnExtern = false;
                    __strand.panic = null;
                    if (blockedError != null) {
                        throw blockedError;
                    }
                } else {
                    // Fresh path: the response and entity copied in case 0 go to the native
                    // setter.
                    ExternResponse.setEntity($_param_jobject_var0_$, $_param_jobject_var1_$);
                }
                // A yield inside setEntity breaks to the frame save with $PC still at 1.
                if ((__strand.isYielded())) {
                    break;
                }
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
                // $_return$ is never assigned here except by its initial null or by a restore from
                // this method's own frame, so the caller gets back the value it started with.
                return $_return$;
            default:
                break;
        }
        
        // Saves every argument and $PC so that a replay resumes at the blocked-on-extern branch;
        // the post-increment leaves resumeIndex one past this frame.
        externSetResEntityFrame $frame = new externSetResEntityFrame();
        $frame._0 = $_return$;
        $frame._1 = response;
        $frame._syn0 = byteChannel;
        $frame._2 = entity;
        $frame._syn1 = isRequest;
        $frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$; 
        $frame.$_param_jobject_var1_$ = (ObjectValue) $_param_jobject_var1_$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return $_return$;
    }
    
    /**
     * Fetches the entity held by a response. Unlike the creator, the result is checked against a
     * union of Entity and twenty more types from this module's init class, not Entity alone.
     */
    public static Object externGetResEntity(Strand __strand, ObjectValue response, boolean isRequest) {
        // Cancellation check before any restore or native call.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_return$ = null;
        ObjectValue $_param_jobject_var0_$ = null;
        // Typed as Object rather than ObjectValue, because the native call may return values other
        // than an entity object.
        Object $_ret_jobject_var_$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            // Pops this method's frame, bringing back the partial return, the response, the flag
            // and the raw native result.
            externGetResEntityFrame $frame = (externGetResEntityFrame) __strand.frames[--__strand.resumeIndex];
            $_return$ = $frame._0;
            response = $frame._1;
            isRequest = $frame._syn0;
            $_param_jobject_var0_$ = $frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $frame.$_ret_jobject_var_$;
            $PC = $frame.state;
        }
        
        try {
            switch ($PC) {
                case 0: 
                    $_param_jobject_var0_$ = (ObjectValue) response;
                case 1:
                    $PC = 1;
                    if ((__strand.isBlockedOnExtern())) {
                        BError blockedError = __strand.panic;
                        __strand.blockedOnExtern = false;
                        __strand.panic = null;
                        if (blockedError != null) {
                            throw blockedError;
                        }
                        // Read as a plain Object, so a resumed result takes the same wrapping and
                        // union check as a fresh one.
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // Fresh path: the native getter is called with the response copied in case
                        // 0.
                        $_ret_jobject_var_$ = ExternResponse.getEntity($_param_jobject_var0_$);
                    }
                    // A yield during the native call saves the frame with $PC at 1; $_return$ is
                    // still null at that point.
                    if ((__strand.isYielded())) {
                        break;
                    }
                    Object resultValue = $_ret_jobject_var_$;
                    // Plain Java objects are wrapped as handles before the type check
                    if (!(resultValue instanceof ErrorValue) && !(resultValue instanceof Number) && !(resultValue instanceof Boolean)
                            && !(resultValue instanceof SimpleValue) && !(resultValue instanceof RefValue)) {
                        // For example, a native object that is none of ErrorValue, Number,
                        // Boolean, SimpleValue or RefValue is wrapped, while a Long or an
                        // ErrorValue passes through unchanged.
                        Object nonErrorValue = (Object) resultValue;
                        resultValue = new HandleValue(nonErrorValue);
                    }
                    // The union is rebuilt on every call. Slot 0 holds the mime Entity type and
                    // slots 1 to 20 hold the module's types, 21 in all, which matches the array
                    // length.
                    BType[] error_lists = new BType[(int) ((long) 21)];
                     error_lists[(int) ((long)0)] = ballerina.mime._1_0_0.___init.$type$Entity;
                     error_lists[(int) ((long)1)] = ___init.$type$FailoverAllEndpointsFailedError;
                     error_lists[(int) ((long)2)] = ___init.$type$FailoverActionFailedError;
                     error_lists[(int) ((long)3)] = ___init.$type$UpstreamServiceUnavailableError;
                     error_lists[(int) ((long)4)] = ___init.$type$AllLoadBalanceEndpointsFailedError;
                     error_lists[(int) ((long)5)] = ___init.$type$AllRetryAttemptsFailed;
                     error_lists[(int) ((long)6)] = ___init.$type$IdleTimeoutError;
                     error_lists[(int) ((long)7)] = ___init.$type$AuthenticationError;
                     error_lists[(int) ((long)8)] = ___init.$type$AuthorizationError;
                     error_lists[(int) ((long)9)] = ___init.$type$InitializingOutboundRequestError;
                     error_lists[(int) ((long)10)] = ___init.$type$WritingOutboundRequestHeadersError;
                     error_lists[(int) ((long)11)] = ___init.$type$WritingOutboundRequestBodyError;
                     error_lists[(int) ((long)12)] = ___init.$type$InitializingInboundResponseError;
                     error_lists[(int) ((long)13)] = ___init.$type$ReadingInboundResponseHeadersError;
                     error_lists[(int) ((long)14)] = ___init.$type$ReadingInboundResponseBodyError;
                     error_lists[(int) ((long)15)] = ___init.$type$UnsupportedActionError;
                     error_lists[(int) ((long)16)] = ___init.$type$Http2ClientError;
                     error_lists[(int) ((long)17)] = ___init.$type$MaximumWaitTimeExceededError;
                     error_lists[(int) ((long)18)] = ___init.$type$SslError;
                     error_lists[(int) ((long)19)] = ___init.$type$GenericClientError;
                     error_lists[(int) ((long)20)] = ___init.$type$CookieHandlingError;
                    // checkCast tests the possibly wrapped value against the whole union, and what
                    // it returns becomes $_return$; cases 2 and 3 then fall through to the return.
                    $_return$ = TypeChecker.checkCast(resultValue, new BUnionType(error_lists,0,false));
                case 2: 
                    $PC = 2;
                case 3: 
                    $PC = 3;
                    // A normal completion returns here without pushing a frame.
                    return $_return$;
                default:
                    break;
            }
        } catch (ErrorValue ex){
            throw ex;
        } catch (Throwable e){
            throw BallerinaErrors.createInteropError(e);
        }
        
        // After a yield, the raw native result and a null $_return$ are saved, so replay re-enters
        // at state 1 and repeats the wrapping and the union check.
        externGetResEntityFrame $frame = new externGetResEntityFrame();
        $frame._0 = $_return$;
        $frame._1 = response;
        $frame._syn0 = isRequest;
        $frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$; 
        $frame.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return $_return$;
    }
    
    /**
     * Has the same flow as the entity creator, but calls getEntityWithoutBody, and it checks the
     * result against Entity alone rather than the union used by externGetResEntity.
     */
    public static ObjectValue externGetResEntityWithoutBody(Strand __strand, ObjectValue response, boolean isRequest) {
        // Cancellation is checked before the frame stack is touched.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        ObjectValue entity = null;
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_ret_jobject_var_$ = null;
        
        int $PC = 0; 
        // Pops the top frame and restores entity, response, the flag and the raw native result,
        // with $PC taken from the saved state.
        if (__strand.resumeIndex > 0) {
            externGetResEntityWithoutBodyFrame $frame = (externGetResEntityWithoutBodyFrame) __strand.frames[--__strand.resumeIndex];
            entity = $frame._0;
            response = $frame._1;
            isRequest = $frame._syn0;
            $_param_jobject_var0_$ = $frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $frame.$_ret_jobject_var_$;
            $PC = $frame.state;
        }
        
        try {
            switch ($PC) {
                case 0: 
                    $_param_jobject_var0_$ = (ObjectValue) response;
                case 1:
                    // $PC is set to 1 before the native call, so a suspension inside it resumes at
                    // this case.
                    $PC = 1;
                    if ((__strand.isBlockedOnExtern())) {
                        BError blockedError = __strand.panic;
                        __strand.blockedOnExtern = false;
                        __strand.panic = null;
                        if (blockedError != null) {
                            throw blockedError;
                        }
                        $_ret_jobject_var_$ = (ObjectValue) __strand.returnValue;
                    } else {
                        // Fresh path: the native helper is called with the response copied in case
                        // 0.
                        $_ret_jobject_var_$ = ExternResponse.getEntityWithoutBody($_param_jobject_var0_$);
                    }
                    if ((__strand.isYielded())) {
                        break;
                    }
                    // The same Entity check as in the creator is applied to both the fresh result
                    // and the resumed result.
                    entity = (ObjectValue) TypeChecker.checkCast($_ret_jobject_var_$, ballerina.mime._1_0_0.___init.$type$Entity);
                case 2: 
                    $PC = 2;
                case 3: 
                    $PC = 3;
                    return entity;
                default:
                    break;
            }
        } catch (ErrorValue ex){
            throw ex;
        } catch (Throwable e){
            throw BallerinaErrors.createInteropError(e);
        }
        
        // Frame save after a yield: entity is still null here on a fresh call, and that null is
        // what the caller receives.
        externGetResEntityWithoutBodyFrame $frame = new externGetResEntityWithoutBodyFrame();
        $frame._0 = entity;
        $frame._1 = response;
        $frame._syn0 = isRequest;
        $frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$; 
        $frame.$_ret_jobject_var_$ = (ObjectValue) $_ret_jobject_var_$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return entity;
    }
    
    // Builds the map holding the tainted annotation
    public static MapValue $annot_func$126(Strand __strand) {
        // Only a fresh call from state 0 builds the map. Cases 1 to 3 are reached by fall-through
        // and break to the final return without saving a frame.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__120_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            // A restored frame brings back the map already built, so a replay at state 1 to 3
            // returns it without building it again.
            $annot_func$126Frame $frame = ($annot_func$126Frame) __strand.frames[--__strand.resumeIndex];
            $_field__120_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                // A map-of-any type descriptor is created on each call; calling instantiate on it
                // with the entry array produces the map.
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                // true is autoboxed to Boolean, and that Boolean is the value stored under the
                // tainted key.
                $_field_inner_3$ = true;

                // The array has exactly one entry, pairing the key with the Boolean value.
                MappingInitialValueEntry[] arr_125  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_125[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The result is {tainted key: true}, and it is the value the outer builder nests
                // under "$returns$".
                $_field__120_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_125)); 
            // $PC is never reassigned in this method, so a fresh call reaches these cases only by
            // falling through from case 0.
            case 1:
            case 2:
            case 3:
                break;
            // The default branch runs only for a restored state outside 0 to 3; it pushes a frame
            // holding the map and that state, then returns the map.
            default: {
                $annot_func$126Frame $frame = new $annot_func$126Frame();
                $frame._0 = (MapValue) $_field__120_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__120_$;
            }
        }
        return (MapValue)$_field__120_$;
    }
    
    // Builds the $returns$ annotation map wrapping the tainted annotation
    public static MapValue $annot_func$125(Strand __strand) {
        // Builds the outer map by storing the map from $annot_func$126 under "$returns$", giving
        // {"$returns$": {tainted key: true}}.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__118_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            // Restores the descriptor, key and inner map, so a replay at state 1 reuses them
            // instead of re-running case 0.
            $annot_func$125Frame $frame = ($annot_func$125Frame) __strand.frames[--__strand.resumeIndex];
            $_field__118_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The outer key is set in case 0, before the inner call, so it survives in the
                // frame if that call yields.
                $_field_key_2$ = new BmpStringValue("$returns$");

            // Case 0 falls through into the call, and $PC becomes 1 first, so a yield in the
            // callee is saved as state 1.
            case 1:
                $PC = 1;
                // Calls the inner builder on the same strand. If it pushed a frame, that frame
                // lies below the one this method is about to push.
                $_field_inner_3$ = $annot_func$126(__strand);
                // A yield leaves the outer map unbuilt, and breaking saves this frame on top. On
                // replay this method pops first, re-enters case 1 and calls the inner builder,
                // which then pops its own frame. For example, starting at resumeIndex 0, the inner
                // builder pushes slot 0 and the outer pushes slot 1; replay reads slot 1 and then
                // slot 0.
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_127  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_127[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The single entry pairs "$returns$" with the inner map, and instantiate produces
                // the outer map that is returned.
                $_field__118_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_127)); 
            // States 2 to 4 only advance $PC and return the map built so far, or the map restored
            // from a frame.
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__118_$;
            default:
                break;
        }
        
        // Saves the inner map, which may be null after a yield, so the frame matches the locals
        // restored at entry.
        $annot_func$125Frame $frame = new $annot_func$125Frame();
        $frame._0 = (MapValue) $_field__118_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return (MapValue)$_field__118_$;
    }
    
    /**
     * Builds the same one-entry tainted map as $annot_func$126, again on each call;
     * $annot_func$127 is its only caller in this class.
     */
    public static MapValue $annot_func$128(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__126_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        // The cast expects the popped frame to be one this method pushed, which holds while
        // callers replay in the reverse order of their pushes.
        if (__strand.resumeIndex > 0) {
            $annot_func$128Frame $frame = ($annot_func$128Frame) __strand.frames[--__strand.resumeIndex];
            $_field__126_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                // The Boolean true becomes the value under the tainted key; no other entry is
                // added.
                $_field_inner_3$ = true;

                MappingInitialValueEntry[] arr_130  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_130[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // instantiate fills the map-of-any from the one-entry array, and the resulting map
                // is returned after the fall-through to break.
                $_field__126_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_130)); 
            case 1:
            case 2:
            case 3:
                break;
            // The default branch is reached only when a restored state is outside 0 to 3; it
            // re-pushes a frame with that state and returns the restored map.
            default: {
                $annot_func$128Frame $frame = new $annot_func$128Frame();
                $frame._0 = (MapValue) $_field__126_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__126_$;
            }
        }
        return (MapValue)$_field__126_$;
    }
    
    /**
     * Wraps the map from $annot_func$128 under "$returns$"; it has the same shape and suspension
     * handling as $annot_func$125.
     */
    public static MapValue $annot_func$127(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__124_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$127Frame $frame = ($annot_func$127Frame) __strand.frames[--__strand.resumeIndex];
            $_field__124_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("$returns$");

            case 1:
                $PC = 1;
                // The inner builder runs with $PC already set to 1, so a suspension there is saved
                // here as state 1.
                $_field_inner_3$ = $annot_func$128(__strand);
                // On a yield the entry array is never built, and the frame keeps a null outer map
                // until replay finishes the work.
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_131  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_131[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // Produces {"$returns$": {tainted key: true}}, and states 2 to 4 fall through to
                // return it.
                $_field__124_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_131)); 
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__124_$;
            default:
                break;
        }
        
        // Pushed only after a yield or an unknown state; the state saved decides whether replay
        // calls the inner builder again.
        $annot_func$127Frame $frame = new $annot_func$127Frame();
        $frame._0 = (MapValue) $_field__124_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return (MapValue)$_field__124_$;
    }
    
    /**
     * A one-entry tainted map, identical in content to the other inner builders; only
     * $annot_func$129 calls it here.
     */
    public static MapValue $annot_func$130(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__132_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$130Frame $frame = ($annot_func$130Frame) __strand.frames[--__strand.resumeIndex];
            $_field__132_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The key is written as a fresh string value on each call rather than shared
                // between calls.
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                $_field_inner_3$ = true;

                MappingInitialValueEntry[] arr_135  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_135[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The map built here is the value later stored under "$returns$" by the partner
                // builder.
                $_field__132_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_135)); 
            case 1:
            case 2:
            case 3:
                break;
            // Only a restored state outside 0 to 3 saves a frame here; a fresh call never does.
            default: {
                $annot_func$130Frame $frame = new $annot_func$130Frame();
                $frame._0 = (MapValue) $_field__132_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__132_$;
            }
        }
        return (MapValue)$_field__132_$;
    }
    
    /**
     * Outer builder for the $annot_func$130 map; it has the same nesting and replay order as the
     * other outer builders.
     */
    public static MapValue $annot_func$129(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__130_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$129Frame $frame = ($annot_func$129Frame) __strand.frames[--__strand.resumeIndex];
            $_field__130_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("$returns$");

            case 1:
                $PC = 1;
                // Case 0 falls into this call with $PC at 1, so replay after a yield comes back to
                // this call.
                $_field_inner_3$ = $annot_func$130(__strand);
                // Breaking saves this frame above any frame the inner builder pushed, so replay
                // pops the outer frame first.
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_136  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_136[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The outer map has one entry, "$returns$" mapped to the inner map.
                $_field__130_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_136)); 
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__130_$;
            default:
                break;
        }
        
        $annot_func$129Frame $frame = new $annot_func$129Frame();
        $frame._0 = (MapValue) $_field__130_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return (MapValue)$_field__130_$;
    }
    
    /**
     * Another inner tainted-map builder, feeding $annot_func$131; on a fresh call it runs case 0
     * and returns without pushing a frame.
     */
    public static MapValue $annot_func$132(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__138_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$132Frame $frame = ($annot_func$132Frame) __strand.frames[--__strand.resumeIndex];
            $_field__138_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        // A restored state picks the case: 1 to 3 return the restored map, and any other value
        // saves a frame again.
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                $_field_inner_3$ = true;

                MappingInitialValueEntry[] arr_139  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_139[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The map is created from the single key-to-true entry, and it is returned after
                // the break in cases 1 to 3.
                $_field__138_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_139)); 
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$132Frame $frame = new $annot_func$132Frame();
                $frame._0 = (MapValue) $_field__138_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__138_$;
            }
        }
        return (MapValue)$_field__138_$;
    }
    
    /**
     * Nests the map from $annot_func$132 under "$returns$"; the outer map is null until the inner
     * call has finished without yielding.
     */
    public static MapValue $annot_func$131(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__136_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$131Frame $frame = ($annot_func$131Frame) __strand.frames[--__strand.resumeIndex];
            $_field__136_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("$returns$");

            case 1:
                $PC = 1;
                // The inner builder is called on the same strand, so it pops its own frame, if
                // there is one, after this method has popped its own frame.
                $_field_inner_3$ = $annot_func$132(__strand);
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_137  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_137[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // instantiate runs only after the inner map is present, so the outer map never
                // holds a half-built inner value.
                $_field__136_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_137)); 
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__136_$;
            default:
                break;
        }
        
        // The saved state tells replay where to re-enter: 1 repeats the inner call, and 2 to 4
        // return the stored map.
        $annot_func$131Frame $frame = new $annot_func$131Frame();
        $frame._0 = (MapValue) $_field__136_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return (MapValue)$_field__136_$;
    }
    
    /**
     * Builds one more tainted map for $annot_func$133; its single entry maps the tainted key to
     * true.
     */
    public static MapValue $annot_func$134(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__144_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$134Frame $frame = ($annot_func$134Frame) __strand.frames[--__strand.resumeIndex];
            $_field__144_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        // State 0 builds the map; states 1 to 3 reach the final return; any other state goes to
        // the default branch.
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                $_field_inner_3$ = true;

                MappingInitialValueEntry[] arr_143  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_143[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The built map is returned through the break in case 3 and the return after the
                // switch.
                $_field__144_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_143)); 
            case 1:
            case 2:
            case 3:
                break;
            // The frame pushed here carries the restored map forward, so the caller still receives
            // it.
            default: {
                $annot_func$134Frame $frame = new $annot_func$134Frame();
                $frame._0 = (MapValue) $_field__144_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__144_$;
            }
        }
        return (MapValue)$_field__144_$;
    }
    
    /**
     * Outer builder around $annot_func$134, returning {"$returns$": {tainted key: true}} when no
     * yield occurs.
     */
    public static MapValue $annot_func$133(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__142_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$133Frame $frame = ($annot_func$133Frame) __strand.frames[--__strand.resumeIndex];
            $_field__142_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("$returns$");

            case 1:
                $PC = 1;
                // $PC is 1 while the inner builder runs, and this is the state saved if the strand
                // yields.
                $_field_inner_3$ = $annot_func$134(__strand);
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_145  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_145[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The entry array is built only after a non-yielding inner call; states 2 to 4
                // then fall through to the return.
                $_field__142_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_145)); 
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__142_$;
            default:
                break;
        }
        
        // After a yield the frame holds the descriptor, the key and whatever inner map exists; the
        // post-increment moves resumeIndex past it.
        $annot_func$133Frame $frame = new $annot_func$133Frame();
        $frame._0 = (MapValue) $_field__142_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return (MapValue)$_field__142_$;
    }
    
    /**
     * Inner tainted-map builder for $annot_func$135; its body matches the other inner builders
     * entry for entry.
     */
    public static MapValue $annot_func$136(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__150_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$136Frame $frame = ($annot_func$136Frame) __strand.frames[--__strand.resumeIndex];
            $_field__150_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        // A fresh call has $PC at 0, so it builds the map and falls through cases 1 to 3 to the
        // break.
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                $_field_inner_3$ = true;

                MappingInitialValueEntry[] arr_147  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_147[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The resulting map-of-any holds one key, and its value is the Boolean true.
                $_field__150_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_147)); 
            case 1:
            case 2:
            case 3:
                break;
            // Reached only with a restored state outside 0 to 3; it pushes that state back so the
            // stack keeps its depth.
            default: {
                $annot_func$136Frame $frame = new $annot_func$136Frame();
                $frame._0 = (MapValue) $_field__150_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__150_$;
            }
        }
        return (MapValue)$_field__150_$;
    }
    
    /**
     * Wraps the map from $annot_func$136 under "$returns$", using the same fall-through from case
     * 0 into the call.
     */
    public static MapValue $annot_func$135(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__148_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$135Frame $frame = ($annot_func$135Frame) __strand.frames[--__strand.resumeIndex];
            $_field__148_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("$returns$");

            case 1:
                $PC = 1;
                // The callee runs with this method's $PC already at 1, so an interrupted call is
                // retried from this point.
                $_field_inner_3$ = $annot_func$136(__strand);
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_151  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_151[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The single "$returns$" entry nests the inner map, and the outer map is returned
                // from case 4.
                $_field__148_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_151)); 
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__148_$;
            default:
                break;
        }
        
        // The frame is pushed at the current resumeIndex, on top of any frame the inner builder
        // left, so replay takes the stack in reverse order.
        $annot_func$135Frame $frame = new $annot_func$135Frame();
        $frame._0 = (MapValue) $_field__148_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return (MapValue)$_field__148_$;
    }
    
    /**
     * Tainted-map builder used by $annot_func$137; it returns a one-entry map on each fresh call.
     */
    public static MapValue $annot_func$138(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__156_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$138Frame $frame = ($annot_func$138Frame) __strand.frames[--__strand.resumeIndex];
            $_field__156_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        // Cases 1 to 3 share one break; only case 0 does work, and the default branch is the only
        // one that pushes a frame.
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                $_field_inner_3$ = true;

                MappingInitialValueEntry[] arr_155  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_155[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // instantiate receives the one-entry array, cast to the BInitialValueEntry array
                // it accepts.
                $_field__156_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_155)); 
            case 1:
            case 2:
            case 3:
                break;
            // The saved frame records the map and the state, so a later replay returns this same
            // map.
            default: {
                $annot_func$138Frame $frame = new $annot_func$138Frame();
                $frame._0 = (MapValue) $_field__156_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__156_$;
            }
        }
        return (MapValue)$_field__156_$;
    }
    
    /**
     * Nests the map from $annot_func$138 under "$returns$"; a fresh, uninterrupted call returns
     * from case 4.
     */
    public static MapValue $annot_func$137(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__154_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$137Frame $frame = ($annot_func$137Frame) __strand.frames[--__strand.resumeIndex];
            $_field__154_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("$returns$");

            case 1:
                $PC = 1;
                // A yield in this call leaves the outer map null, and the break saves it with $PC
                // at 1.
                $_field_inner_3$ = $annot_func$138(__strand);
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_157  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_157[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // Builds the outer map only after the inner map is available; it then falls
                // through states 2 to 4 to the return.
                $_field__154_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_157)); 
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__154_$;
            default:
                break;
        }
        
        // The frame mirrors the locals restored at entry, so a replay at state 1 rebuilds only
        // what is still missing.
        $annot_func$137Frame $frame = new $annot_func$137Frame();
        $frame._0 = (MapValue) $_field__154_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return (MapValue)$_field__154_$;
    }
    
    /**
     * Inner tainted-map builder paired with $annot_func$139; it has no call that could leave its
     * work half done between steps.
     */
    public static MapValue $annot_func$140(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__162_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$140Frame $frame = ($annot_func$140Frame) __strand.frames[--__strand.resumeIndex];
            $_field__162_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The key string and the Boolean value are set together in case 0, just before the
                // entry array is built.
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                $_field_inner_3$ = true;

                MappingInitialValueEntry[] arr_161  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_161[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The map returned here is the inner value that $annot_func$139 places under
                // "$returns$".
                $_field__162_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_161)); 
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$140Frame $frame = new $annot_func$140Frame();
                $frame._0 = (MapValue) $_field__162_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__162_$;
            }
        }
        return (MapValue)$_field__162_$;
    }
    
    /**
     * Outer builder for the $annot_func$140 map; its replay order and frame contents match the
     * other outer builders.
     */
    public static MapValue $annot_func$139(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__160_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$139Frame $frame = ($annot_func$139Frame) __strand.frames[--__strand.resumeIndex];
            $_field__160_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("$returns$");

            case 1:
                $PC = 1;
                // Called with $PC at 1, so a suspended inner call is the point at which replay
                // re-enters.
                $_field_inner_3$ = $annot_func$140(__strand);
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_163  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_163[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The one-entry outer map is created and returned through cases 2 to 4.
                $_field__160_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_163)); 
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__160_$;
            default:
                break;
        }
        
        // Saved only on a yield or an unknown state; the returned value is the outer map as far as
        // it was built, which can be null.
        $annot_func$139Frame $frame = new $annot_func$139Frame();
        $frame._0 = (MapValue) $_field__160_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return (MapValue)$_field__160_$;
    }
    
    /**
     * Another one-entry tainted map, used by $annot_func$141; the key maps to true.
     */
    public static MapValue $annot_func$142(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__168_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$142Frame $frame = ($annot_func$142Frame) __strand.frames[--__strand.resumeIndex];
            $_field__168_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        // A restored state of 1 to 3 returns the saved map without rebuilding; state 0 builds a
        // new one.
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                $_field_inner_3$ = true;

                MappingInitialValueEntry[] arr_167  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_167[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The map is produced from the descriptor and the single entry, then returned
                // after the switch.
                $_field__168_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_167)); 
            case 1:
            case 2:
            case 3:
                break;
            // A restored state outside 0 to 3 is pushed back unchanged together with the map.
            default: {
                $annot_func$142Frame $frame = new $annot_func$142Frame();
                $frame._0 = (MapValue) $_field__168_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__168_$;
            }
        }
        return (MapValue)$_field__168_$;
    }
    
    /**
     * Wraps the map from $annot_func$142 under "$returns$"; it has the same shape as
     * $annot_func$125.
     */
    public static MapValue $annot_func$141(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__166_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$141Frame $frame = ($annot_func$141Frame) __strand.frames[--__strand.resumeIndex];
            $_field__166_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("$returns$");

            case 1:
                $PC = 1;
                // Stores the inner map for the entry below; on a yield the break saves this frame
                // with state 1.
                $_field_inner_3$ = $annot_func$142(__strand);
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_169  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_169[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The outer map holds exactly one entry, "$returns$" paired with the tainted map.
                $_field__166_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_169)); 
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__166_$;
            default:
                break;
        }
        
        // The frame is pushed on top of any inner frame, so replay restores this method before its
        // callee.
        $annot_func$141Frame $frame = new $annot_func$141Frame();
        $frame._0 = (MapValue) $_field__166_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        return (MapValue)$_field__166_$;
    }
    
    /**
     * Last inner tainted-map builder, feeding $annot_func$143; it returns {tainted key: true}.
     */
    public static MapValue $annot_func$144(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__174_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        Object $_field_inner_3$ = null;
        boolean $_field_sync_4$ = false;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$144Frame $frame = ($annot_func$144Frame) __strand.frames[--__strand.resumeIndex];
            $_field__174_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $_field_sync_4$ = $frame._5;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The key and the Boolean are fixed values, so each fresh call builds a map with
                // the same content.
                $_field_key_2$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");

                $_field_inner_3$ = true;

                MappingInitialValueEntry[] arr_173  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_173[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The map built here is returned through the break that cases 1 to 3 share.
                $_field__174_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_173)); 
            case 1:
            case 2:
            case 3:
                break;
            // Pushes a frame only for a restored state outside 0 to 3, returning the restored map.
            default: {
                $annot_func$144Frame $frame = new $annot_func$144Frame();
                $frame._0 = (MapValue) $_field__174_$;
                $frame._1 = $_field_type_1$;
                $frame._3 = $_field_key_2$;
                $frame._4 = $_field_inner_3$;
                $frame._5 = $_field_sync_4$;
                $frame.state = $PC;
                __strand.frames[__strand.resumeIndex++] = $frame; 
                return (MapValue)$_field__174_$;
            }
        }
        return (MapValue)$_field__174_$;
    }
    
    /**
     * Outer builder around $annot_func$144, giving {"$returns$": {tainted key: true}} when no
     * yield interrupts it.
     */
    public static MapValue $annot_func$143(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $_field__172_$ = null;
        TypedescValue $_field_type_1$ = null;
        BString $_field_key_2$ = null;
        MapValue $_field_inner_3$ = null;
        
        int $PC = 0; 
        if (__strand.resumeIndex > 0) {
            $annot_func$143Frame $frame = ($annot_func$143Frame) __strand.frames[--__strand.resumeIndex];
            $_field__172_$ = $frame._0;
            $_field_type_1$ = $frame._1;
            $_field_key_2$ = $frame._3;
            $_field_inner_3$ = $frame._4;
            $PC = $frame.state;
        }
        
        switch ($PC) {
            case 0: 
                $_field_type_1$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_field_key_2$ = new BmpStringValue("$returns$");

            case 1:
                $PC = 1;
                // $PC is 1 during the inner call, so replay after a yield resumes by calling it
                // again.
                $_field_inner_3$ = $annot_func$144(__strand);
                if ((__strand.isYielded())) {
                    break;
                }
                MappingInitialValueEntry[] arr_175  = new MappingInitialValueEntry[(int) ((long) 1)];
                arr_175[(int) ((long) 0)] = new MappingInitialValueEntry.KeyValueEntry(
                    $_field_key_2$,
                    $_field_inner_3$
                ); 

                // The outer map is instantiated from the single "$returns$" entry once the inner
                // map exists.
                $_field__172_$ = $_field_type_1$.instantiate(__strand, ((BInitialValueEntry[]) arr_175)); 
            case 2: 
                $PC = 2;
            case 3: 
                $PC = 3;
            case 4: 
                $PC = 4;
                return (MapValue)$_field__172_$;
            default:
                break;
        }
        
        // After a yield the frame keeps the key, the descriptor and the inner map, and the
        // post-increment leaves resumeIndex one past it.
        $annot_func$143Frame $frame = new $annot_func$143Frame();
        $frame._0 = (MapValue) $_field__172_$;
        $frame._1 = $_field_type_1$;
        $frame._3 = $_field_key_2$;
        $frame._4 = $_field_inner_3$;
        $frame.state = $PC;
        __strand.frames[__strand.resumeIndex++] = $frame; 
        // Returns the outer map as far as it was built; this is null when the inner call yielded
        // before the entry was made.
        return (MapValue)$_field__172_$;
    }
    
}
