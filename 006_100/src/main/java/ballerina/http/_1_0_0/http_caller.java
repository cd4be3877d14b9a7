/*
 * Runs the Caller operations as resumable state machines on a Strand: buildResponse turns any
 * message into a Response, and the extern functions call the natives that respond, report the
 * remote host name, send a push promise and push its response. Each function first throws if the
 * strand is cancelled, then, when strand.resumeIndex is positive, pops its own frame from
 * strand.frames and restores its locals and state. A switch falls through from that state; if a
 * step leaves the strand yielded, the function breaks out, pushes a fresh frame at resumeIndex and
 * returns a placeholder. When the strand is resumed after a native finished later, the
 * blocked-on-extern flag feeds back the stored value or panic instead of calling the native again,
 * and the outcome is checked against the expected type.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.caller.GetRemoteHostName;
import org.belmezo.net.http.serviceendpoint.Push;
import org.belmezo.net.http.caller.Respond;

/**
 * The Caller's functions: the Response that a respond call sends, and the externs that reach the
 * caller natives. Each keeps its place in a numbered state so its strand can yield and resume.
 */
public class http_caller {
    /**
     * The message as a Response: a Response as it is, anything else the payload of a new Response
     * (none for nil).
     */
    public static Object buildResponse(Strand strand, Object message, boolean messageFlag) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws here
        // and its saved frame stays on strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue response = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is re-entered after a yield: the top frame, which
        // this function pushed when it yielded, is popped and its locals and state restored, so
        // the switch resumes at the step that yielded.
        if (strand.resumeIndex > 0) {
            buildResponseFrame frame = (buildResponseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            message = frame._1;
            messageFlag = frame._syn0;
            response = frame._2;
            callResult = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A message that already is a Response is handed back untouched, with no new
                // object and no frame.
                if (TypeChecker.checkIsType(message, ___init.$type$Response)) {
                    return message;
                }
                // Created only in state 0, so a resume at state 1 or 2 keeps the restored Response
                // instead of building a second one.
                response = new $value$Response((BObjectType) ___init.$type$Response);
            case 1:
                // State 1 is recorded before $init$ runs; if it yields, the saved frame makes the
                // resumed call repeat only this step.
                state = 1;
                callResult = response.call(strand, "$init$");
                // A yield breaks out of the switch with result still null, and the code after the
                // switch saves the frame.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                // State 2 covers the payload step; a resume here skips $init$, which has already
                // completed.
                state = 2;
                // Any non-nil message, whatever its kind, goes to setPayload with its flag set to
                // true.
                if (message != null) {
                    callResult = response.call(strand, "setPayload", message, true);
                    if (strand.isYielded()) {
                        break;
                    }
                }
                // The result is set only after both calls finish without yielding, so a yielded
                // call returns null as its placeholder.
                result = response;
            case 3:
                return result;
            default:
                break;
        }
        // Reached only through a break: the message, its flag, the Response, the last call's
        // result and the state at which the yield happened are saved, and the frame goes in at
        // resumeIndex, which is then incremented.
        buildResponseFrame frame = new buildResponseFrame();
        frame._0 = result;
        frame._1 = message;
        frame._syn0 = messageFlag;
        frame._2 = response;
        frame._3 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same state machine as externMockInitEndpoint, taking a caller and a service and passing
     * both to Detach.detach.
     */
    public static Object externRespond(Strand strand, ObjectValue callerObj, boolean callerFlag,
                                           ObjectValue response, boolean responseFlag) {
        // A cancelled strand throws before its frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue caller = null;
        ObjectValue res = null;
        Object result = null;
        Object checkedResult = null;
        int state = 0;
        // Restore the saved locals when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            // The cast relies on the top frame being the one this function pushed; frames come off
            // in the reverse order they went on.
            externRespondFrame frame = (externRespondFrame) strand.frames[--strand.resumeIndex];
            checkedResult = frame._0;
            callerObj = frame._1;
            callerFlag = frame._syn0;
            response = frame._2;
            responseFlag = frame._syn1;
            caller = frame.$_param_jobject_var0_$;
            res = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // The labeled block lets a yield inside any case jump past the returns straight to the
        // frame-saving code after it.
        suspend: {
            switch (state) {
            case 0:
                try {
                    // Both arguments are already ObjectValue; they are copied into the locals that
                    // the native receives and the frame saves.
                    caller = (ObjectValue) callerObj;
                    res = (ObjectValue) response;
                } catch (ErrorValue t) {
                    // Runtime errors pass through unchanged; any other Throwable is wrapped as an
                    // interop error, and each state repeats this pair of catches.
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 1:
                try {
                    // State 1 is stored before the native step, so a frame saved from here resumes
                    // at the native and not at the copies.
                    state = 1;
                    // The strand is blocked on an extern when it resumes after the native finished
                    // later: the flag is cleared, then the native's panic is cleared and thrown,
                    // or else its value in strand.returnValue becomes the result.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = (Object) strand.returnValue;
                    } else {
                        // Called only on the first pass, so a resumed strand does not write the
                        // response twice.
                        result = Respond.nativeRespond(caller, res);
                    }
                    // If the native left the strand yielded, the frame is saved with state 1, and
                    // the resumed call reads the outcome through the branch above.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object returnValue = result;
                    // A non-null Java object that is none of the runtime value kinds (error,
                    // number, boolean, simple or reference value) is wrapped in a HandleValue so
                    // the type check can treat it as a runtime value; null stays null, meaning
                    // nil.
                    if (!(returnValue instanceof ErrorValue) && !(returnValue instanceof Number) && 
                            !(returnValue instanceof Boolean) && !(returnValue instanceof SimpleValue) && 
                            returnValue != null && !(returnValue instanceof RefValue)) {
                        Object result$1 = returnValue;
                        returnValue = new HandleValue(result$1);
                    }
                    // The expected type is the union of error and nil: checkCast gives the value
                    // back when it is an error or nil and fails for anything else, such as a
                    // string.
                    BType[] memTypes = new BType[2];
                    memTypes[(int) 0] = BTypes.typeError;
                    memTypes[(int) 1] = BTypes.typeNull;
                    checkedResult = TypeChecker.checkCast(returnValue, new BUnionType(memTypes, 5, true));
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 2:
                try {
                    // Falling through from state 1, the checked error or nil is returned.
                    state = 2;
                    int state$1 = 3; 
                    return checkedResult;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 3:
                int state$2 = 3; 
                return checkedResult;
            // A state outside 0 to 3 leaves the switch without returning and falls into the save
            // below.
            default:
                break suspend;
            }
        }
        // Save the locals so the call can be resumed later
        externRespondFrame frame = new externRespondFrame();
        // The frame keeps the original arguments with their flags, the copies handed to the native
        // and its raw result, so the resumed call can restart at any step.
        frame._0 = checkedResult;
        frame._1 = callerObj;
        frame._syn0 = callerFlag;
        frame._2 = response;
        frame._syn1 = responseFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) caller;
        frame.$_param_jobject_var1_$ = (ObjectValue) res;
        frame.$_ret_jobject_var_$ = (Object) result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return checkedResult;
    }

    /**
     * Bridges Caller.getRemoteHostName to its native; the result is the host name of the client.
     */
    public static BString externGetRemoteHostName(Strand strand, ObjectValue callerObj, boolean callerFlag) {
        // A cancelled strand throws here, before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue caller = null;
        Object result = null;
        BString checkedResult = null;
        int state = 0;
        // Restore the saved locals when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            // On resume the checked result, the argument and its flag, the native's copy, the raw
            // result and the state come back from the top frame.
            externGetRemoteHostNameFrame frame = (externGetRemoteHostNameFrame) strand.frames[--strand.resumeIndex];
            checkedResult = frame._0;
            callerObj = frame._1;
            callerFlag = frame._syn0;
            caller = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            switch (state) {
            case 0:
                try {
                    // State 0 only copies the argument into the local passed to the native, then
                    // falls into state 1.
                    caller = (ObjectValue) callerObj;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 1:
                try {
                    state = 1;
                    // When the strand resumes after the native finished later, its stored panic is
                    // cleared and thrown or its stored value taken, and the flag is cleared so a
                    // later call reaches the native again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = (Object) strand.returnValue;
                    } else {
                        // Called only on the first pass; a resumed call reads strand.returnValue
                        // instead of asking the native a second time.
                        result = GetRemoteHostName.getRemoteHostName(caller);
                    }
                    // A yield saves the frame with state 1 and returns the still-null checked
                    // result.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object returnValue = result;
                    // A raw Java object outside the runtime value kinds, and not null, is wrapped
                    // as a HandleValue before the cast.
                    if (!(returnValue instanceof ErrorValue) && !(returnValue instanceof Number) && 
                            !(returnValue instanceof Boolean) && !(returnValue instanceof SimpleValue) && 
                            returnValue != null && !(returnValue instanceof RefValue)) {
                        Object result$1 = returnValue;
                        returnValue = new HandleValue(result$1);
                    }
                    // The result must be a string; a value of any other kind makes the cast fail,
                    // and that failure surfaces as an error.
                    checkedResult = (BString) TypeChecker.checkCast(returnValue, BTypes.typeString);
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 2:
                try {
                    // State 2 returns the host name that state 1 checked.
                    state = 2;
                    int state$1 = 3;
                    return checkedResult;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 3:
                int state$2 = 3; 
                return checkedResult;
            default:
                break suspend;
            }
        }
        // Save the locals so the call can be resumed later
        externGetRemoteHostNameFrame frame = new externGetRemoteHostNameFrame();
        // Saved only after a break, with the state at which the native yielded.
        frame._0 = checkedResult;
        frame._1 = callerObj;
        frame._syn0 = callerFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) caller;
        frame.$_ret_jobject_var_$ = (Object) result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return checkedResult;
    }

    /**
     * Bridges Caller.promise to its native: the client is told (with a PUSH_PROMISE frame) of a
     * response that the server will push.
     */
    public static Object externPromise(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue promise, boolean promiseFlag) {
        // A cancelled strand throws here, before its frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue callerValue = null;
        ObjectValue promiseValue = null;
        Object result = null;
        Object checkedResult = null;
        int state = 0;
        // Restores caller, promise, their flags, the native's copies of them, its raw result and
        // the state saved at the last yield.
        if (strand.resumeIndex > 0) {
            externPromiseFrame frame = (externPromiseFrame) strand.frames[--strand.resumeIndex];
            checkedResult = frame._0;
            caller = frame._1;
            callerFlag = frame._syn0;
            callerValue = frame.$_param_jobject_var0_$;
            promise = frame._2;
            promiseFlag = frame._syn1;
            promiseValue = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // One try covers every state, so a panic, a failing native or a failing cast leaves the
        // same way from any step.
        try {
            switch (state) {
                case 0:
                // State 0 copies both arguments into the locals passed to the native, then falls
                // into state 1.
                callerValue = (ObjectValue) caller;
                promiseValue = (ObjectValue) promise;
                case 1:
                    state = 1;
                    // After an asynchronous finish the stored outcome is used instead of calling
                    // the native again: the panic is cleared and thrown, or strand.returnValue
                    // becomes the result.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = strand.returnValue;
                    } else {
                        // First pass: Push.promise receives the caller and the promise.
                        result = Push.promise(callerValue, promiseValue);
                    }
                    // A yield breaks the switch, leaves the try normally and reaches the save
                    // below with state 1.
                    if (strand.isYielded()) {
                        break;
                    }
                    // The outcome must be an error or nil; any other value makes checkCast fail,
                    // and the failure leaves through the catches.
                    BType[] memTypes = new BType[2];
                    memTypes[0] = BTypes.typeError;
                    memTypes[1] = BTypes.typeNull;
                    checkedResult = TypeChecker.checkCast(result, new BUnionType(memTypes, 5, true));
                    state = 2;
                    return checkedResult;
                // A restored state other than 0 or 1 returns the saved checked result without
                // touching the native.
                default:
                    return checkedResult;
            }
        } catch (ErrorValue t) {
            // Runtime errors are rethrown as they are; other throwables are wrapped as interop
            // errors.
            throw t;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
        // Reached only by the break on a yield; every argument, copy and the raw result are saved
        // with state 1.
        externPromiseFrame frame = new externPromiseFrame();
        frame._0 = checkedResult;
        frame._1 = caller;
        frame._syn0 = callerFlag;
        frame.$_param_jobject_var0_$ = callerValue;
        frame._2 = promise;
        frame._syn1 = promiseFlag;
        frame.$_param_jobject_var1_$ = promiseValue;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return checkedResult;
    }

    /**
     * Bridges Caller.pushPromisedResponse to its native: the response goes on the stream of the promise.
     */
    public static Object externPushPromisedResponse(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue promise, boolean promiseFlag, ObjectValue response, boolean responseFlag) {
        // A cancelled strand throws before any restore.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue callerValue = null;
        ObjectValue promiseValue = null;
        ObjectValue responseValue = null;
        Object result = null;
        Object checkedResult = null;
        int state = 0;
        // Restores the three arguments, their flags, the native's copies, the raw result and the
        // state.
        if (strand.resumeIndex > 0) {
            externPushPromisedResponseFrame frame = (externPushPromisedResponseFrame) strand.frames[--strand.resumeIndex];
            checkedResult = frame._0;
            caller = frame._1;
            callerFlag = frame._syn0;
            callerValue = frame.$_param_jobject_var0_$;
            promise = frame._2;
            promiseFlag = frame._syn1;
            promiseValue = frame.$_param_jobject_var1_$;
            response = frame._3;
            responseFlag = frame._syn2;
            responseValue = frame.$_param_jobject_var2_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                // State 0 copies caller, promise and response into the native's locals, then falls
                // into state 1.
                callerValue = (ObjectValue) caller;
                promiseValue = (ObjectValue) promise;
                responseValue = (ObjectValue) response;
                case 1:
                    state = 1;
                    // A strand resumed after the native finished later takes the stored outcome, a
                    // cleared-then-thrown panic or strand.returnValue, so the response is not
                    // pushed twice.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = strand.returnValue;
                    } else {
                        // On the first pass the response goes to Push.pushPromisedResponse
                        // together with the caller and the promise it answers.
                        result = Push.pushPromisedResponse(callerValue, promiseValue, responseValue);
                    }
                    // On a yield the frame is saved with state 1, so the resumed call reads the
                    // native's outcome.
                    if (strand.isYielded()) {
                        break;
                    }
                    BType[] memTypes = new BType[2];
                    memTypes[0] = BTypes.typeError;
                    memTypes[1] = BTypes.typeNull;
                    // Only an error or nil passes checkCast; any other outcome fails and escapes
                    // through the catches.
                    checkedResult = TypeChecker.checkCast(result, new BUnionType(memTypes, 5, true));
                    state = 2;
                    return checkedResult;
                // Any state other than 0 or 1 returns the saved checked result.
                default:
                    return checkedResult;
            }
        } catch (ErrorValue t) {
            throw t;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
        // Reached only on a yield; the frame holds all three arguments with their flags and
        // copies.
        externPushPromisedResponseFrame frame = new externPushPromisedResponseFrame();
        frame._0 = checkedResult;
        frame._1 = caller;
        frame._syn0 = callerFlag;
        frame.$_param_jobject_var0_$ = callerValue;
        frame._2 = promise;
        frame._syn1 = promiseFlag;
        frame.$_param_jobject_var1_$ = promiseValue;
        frame._3 = response;
        frame._syn2 = responseFlag;
        frame.$_param_jobject_var2_$ = responseValue;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return checkedResult;
    }
}
