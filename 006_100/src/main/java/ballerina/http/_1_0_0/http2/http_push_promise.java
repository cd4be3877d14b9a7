/*
 * Exposes eight push-promise header operations (checking for a header, reading one value or all
 * values, adding, setting, removing one header, clearing all, listing names) as static methods
 * that run on a Ballerina strand and delegate each operation to ExternPushPromise. Every method is
 * the same small state machine: state 0 copies the arguments into locals, state 1 calls the extern
 * or, when resumed after the strand blocked, takes the value or panic the scheduler left on the
 * strand, and state 3 returns. If the strand yields during state 1, the method saves its locals
 * and state into its own frame type on the strand's frame stack and returns early. On the next
 * entry with a positive resumeIndex it pops that frame and continues from the saved state, so
 * pushes and pops must stay paired in reverse order across nested calls.
 */
package ballerina.http._1_0_0.http2;

import ballerina.http._1_0_0.externPromiseAddHeaderFrame;
import ballerina.http._1_0_0.externPromiseGetHeaderFrame;
import ballerina.http._1_0_0.externPromiseGetHeaderNamesFrame;
import ballerina.http._1_0_0.externPromiseGetHeadersFrame;
import ballerina.http._1_0_0.externPromiseHasHeaderFrame;
import ballerina.http._1_0_0.externPromiseRemoveHeaderFrame;
import ballerina.http._1_0_0.externPromiseSetHeaderFrame;
import ballerina.http._1_0_0.externRemoveAllHeadersFrame;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.nativeimpl.ExternPushPromise;

/**
 * Holds no fields of its own; all state that survives a yield lives in the Strand's frames array
 * and resumeIndex, and each method uses its own frame class so a restored frame is cast to the
 * type that saved it.
 */
public class http_push_promise {

    /**
     * Returns the boolean from ExternPushPromise.hasHeader for the given promise object and header
     * name; the isSpread flags are never read, only saved into and restored from the frame.
     */
    public static boolean externPromiseHasHeader(Strand __strand, ObjectValue promise, boolean  promise$isSpread, BString  headerName, boolean  headerName$isSpread) {
        // A cancelled strand stops before any state is restored or any extern runs, so a cancelled
        // resume leaves its saved frame on the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        boolean $_ret_jobject_var_$ = false;
        boolean _$_result = false;
        int state = 0;
        // Local alias for the strand's frame stack; pops on resume and pushes on yield both index
        // it through __strand.resumeIndex.
        var __strandFrames = __strand.frames;
        // A positive resumeIndex means a yield happened earlier and this call is the resumption,
        // so every local, including the parameters, is overwritten from the saved frame rather
        // than taken from the arguments.
        if(__strand.resumeIndex > 0){
            // Pre-decrement reads the top frame and lowers the index. For example, a first call
            // that yielded left resumeIndex at 1; here the frame at slot 0 is read and the index
            // returns to 0.
            externPromiseHasHeaderFrame frame = (externPromiseHasHeaderFrame) __strandFrames[--__strand.resumeIndex];
            _$_result = frame._0;
            promise = frame._1;
            promise$isSpread = frame._syn0;
            headerName = frame._2;
            headerName$isSpread = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
           // loopState starts at 0 for a fresh call or at the saved state, which is 1 after a
           // yield, because the save below records loopState while it is still 1.
           int loopState = state;
           while(true){
               switch(loopState) {
                   case 0:
                       // State 0 only copies the parameters into the locals that the extern call
                       // uses and that the frame preserves.
                       $_param_jobject_var0_$ = (ObjectValue)promise;
                       $_param_jobject_var1_$ = (BString)headerName;
                       loopState = 1;
                       continue;
                   case 1:
                       // Keeping loopState at 1 before the call means a yield inside the extern is
                       // saved as state 1, so the resumed call re-enters this branch instead of
                       // repeating state 0.
                       loopState = 1;

                       // On a fresh pass the extern is called directly; when the strand was
                       // blocked on it, the extern is not called again and the outcome comes from
                       // the strand instead.
                       if (!__strand.isBlockedOnExtern()) {
                           $_ret_jobject_var_$ = ExternPushPromise.hasHeader($_param_jobject_var0_$, $_param_jobject_var1_$);
                       } else {
                           // Clearing the blocked flag first means a later state 1 pass in this
                           // strand calls the extern again rather than reading a stale return
                           // value.
                           __strand.blockedOnExtern = false;
                           // A panic recorded while blocked is cleared before being thrown, so it
                           // surfaces once; as an ErrorValue it passes straight through the catch
                           // below.
                           if (__strand.panic != null) {
                               BError t = __strand.panic;
                               __strand.panic = null;
                               throw t;
                           }
                           // The scheduler stores the resumed result as a general object;
                           // anyToJBoolean turns it back into the Java boolean this method
                           // returns.
                           $_ret_jobject_var_$ = TypeChecker.anyToJBoolean(__strand.returnValue);
                       }
                       // A yield breaks out of the switch rather than the loop, landing on the
                       // frame-saving code that follows it.
                       if (__strand.isYielded()) {
                           break;
                       }
                       // Without a yield the result is taken and control jumps to state 3, which
                       // returns it on the next loop turn.
                       _$_result = $_ret_jobject_var_$;
                       loopState = 3;
                       continue;
                   // State 2 has no work of its own and forwards to state 3.
                   case 2:
                       loopState = 3;
                       continue;
                   case 3:
                       return  _$_result;
               }
               //reach here only after yield occurs.
               externPromiseHasHeaderFrame frame = new externPromiseHasHeaderFrame();
               frame._0 = _$_result;
               frame._1 = promise;
               frame._syn0 = promise$isSpread;
               frame._2 = headerName;
               frame._syn1 = headerName$isSpread;
               frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
               frame.$_param_jobject_var1_$ = (BString) $_param_jobject_var1_$;
               frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
               // loopState is 1 here in every method, since only state 1 can break out of the
               // switch, so resumption retries the extern step.
               frame.state = loopState;
               // Post-increment writes into the slot at the current index and raises it; the
               // resume code above pops the same slot with a pre-decrement.
               __strandFrames[__strand.resumeIndex++] = frame;
                // On a yield this returns whatever _$_result held at that point, which is false
                // for this method on a first pass.
                return _$_result;
           }
        } catch (ErrorValue e) {
            // Ballerina error values are rethrown as the same object so their type and details
            // reach the caller.
            throw e;
        } catch (Throwable e) {
            // Any other Java throwable, including a ClassCastException from a cast above, is
            // wrapped as a Ballerina interop error.
            throw BallerinaErrors.createInteropError(e);
        }
    }

    /**
     * Same flow as externPromiseHasHeader, but the value from ExternPushPromise.getHeader is
     * checked against Ballerina's string type before being returned.
     */
    public static BString externPromiseGetHeader(Strand __strand, ObjectValue promise, boolean  promise$isSpread, BString  headerName, boolean  headerName$isSpread) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        BString $_ret_jobject_var_$ = null;
        Object _$_result = null;
        int state = 0;
        var __strandFrames = __strand.frames;
        if(__strand.resumeIndex > 0){
            externPromiseGetHeaderFrame frame = (externPromiseGetHeaderFrame) __strandFrames[--__strand.resumeIndex];
            _$_result = frame._0;
            promise = frame._1;
            promise$isSpread = frame._syn0;
            headerName = frame._2;
            headerName$isSpread = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
           int loopState = state;
           while(true){
               switch(loopState) {
                   case 0:
                       $_param_jobject_var0_$ = (ObjectValue)promise;
                       $_param_jobject_var1_$ = (BString)headerName;
                       loopState = 1;
                       continue;
                   case 1:
                       loopState = 1;

                       if (!__strand.isBlockedOnExtern()) {
                           $_ret_jobject_var_$ = ExternPushPromise.getHeader($_param_jobject_var0_$, $_param_jobject_var1_$);
                       } else {
                           __strand.blockedOnExtern = false;
                           if (__strand.panic != null) {
                               BError t = __strand.panic;
                               __strand.panic = null;
                               throw t;
                           }
                           // A resumed value that is not a BString fails this cast, and the catch
                           // below turns that into an interop error.
                           $_ret_jobject_var_$ = (BString) __strand.returnValue;
                       }
                       if (__strand.isYielded()) {
                           break;
                       }
                       // checkCast validates the value against Ballerina's string type; the result
                       // is held as Object and cast back to BString at return.
                       _$_result = TypeChecker.checkCast($_ret_jobject_var_$, BTypes.typeString);
                       loopState = 3;
                       continue;
                   case 2:
                       loopState = 3;
                       continue;
                   case 3:
                       // The Object-typed result is narrowed back to BString; it is null only if
                       // checkCast produced null.
                       return (BString) _$_result;
               }
               //reach here only after yield occurs.
               externPromiseGetHeaderFrame frame = new externPromiseGetHeaderFrame();
               // The cast is needed because the frame field is BString while _$_result is declared
               // as Object.
               frame._0 = (BString) _$_result;
               frame._1 = promise;
               frame._syn0 = promise$isSpread;
               frame._2 = headerName;
               frame._syn1 = headerName$isSpread;
               frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
               frame.$_param_jobject_var1_$ = (BString) $_param_jobject_var1_$;
               frame.$_ret_jobject_var_$ = (BString) $_ret_jobject_var_$;
               frame.state = loopState;
               __strandFrames[__strand.resumeIndex++] = frame;
                return (BString) _$_result;
           }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
    }

    /**
     * Returns every value of the named header as a Ballerina string array, taking the value from
     * ExternPushPromise.getHeaders or from the strand after a blocked call.
     */
    public static ArrayValue externPromiseGetHeaders(Strand __strand, ObjectValue promise, boolean  promise$isSpread, BString  headerName, boolean  headerName$isSpread) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        ArrayValue $_ret_jobject_var_$ = null;
        ArrayValue _$_result = null;
        int state = 0;
        var __strandFrames = __strand.frames;
        if(__strand.resumeIndex > 0){
            externPromiseGetHeadersFrame frame = (externPromiseGetHeadersFrame) __strandFrames[--__strand.resumeIndex];
            _$_result = frame._0;
            promise = frame._1;
            promise$isSpread = frame._syn0;
            headerName = frame._2;
            headerName$isSpread = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
           int loopState = state;
           while(true){
               switch(loopState) {
                   case 0:
                       $_param_jobject_var0_$ = (ObjectValue)promise;
                       $_param_jobject_var1_$ = (BString)headerName;
                       loopState = 1;
                       continue;
                   case 1:
                        loopState = 1;

                        if (!__strand.isBlockedOnExtern()) {
                            $_ret_jobject_var_$ = ExternPushPromise.getHeaders($_param_jobject_var0_$, $_param_jobject_var1_$);
                        } else {
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError t = __strand.panic;
                                __strand.panic = null;
                                throw t;
                            }
                            // The resumed value must already be an ArrayValue; any other type
                            // raises ClassCastException, which becomes an interop error.
                            $_ret_jobject_var_$ = (ArrayValue) __strand.returnValue;
                        }
                        if (__strand.isYielded()) {
                            break;
                        }
                        // The array is checked against a string array type built with size -1,
                        // then cast to ArrayValue for the declared return type.
                        _$_result = (ArrayValue) TypeChecker.checkCast(
                                $_ret_jobject_var_$,
                                new BArrayType(BTypes.typeString, -1, false));
                        loopState = 3;
                        continue;

                   case 2:
                        loopState = 3;
                        continue;
                   case 3:
                       return _$_result;
               }
               //reach here only after yield occurs.
               externPromiseGetHeadersFrame frame = new externPromiseGetHeadersFrame();
               // The frame keeps both the checked result and the raw extern return so either can
               // be restored; after a yield the result is still null.
               frame._0 = _$_result;
               frame._1 = promise;
               frame._syn0 = promise$isSpread;
               frame._2 = headerName;
               frame._syn1 = headerName$isSpread;
               frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
               frame.$_param_jobject_var1_$ = (BString) $_param_jobject_var1_$;
               frame.$_ret_jobject_var_$ = (ArrayValue) $_ret_jobject_var_$;
               frame.state = loopState;
               __strandFrames[__strand.resumeIndex++] = frame;
               return _$_result;
           }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
    }

    /**
     * Adds a header value through ExternPushPromise.addHeader and returns null, since _$_result is
     * never assigned. Unlike the value-returning methods there is no try block, so exceptions from
     * the extern reach the caller without being wrapped.
     */
    public static Object externPromiseAddHeader(Strand __strand, ObjectValue promise, boolean  promise$isSpread, BString  headerName, boolean  headerName$isSpread, BString  headerValue, boolean  headerValue$isSpread) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object _$_result = null;
        int state = 0;
        var __strandFrames = __strand.frames;
        if(__strand.resumeIndex > 0){
            externPromiseAddHeaderFrame frame = (externPromiseAddHeaderFrame) __strandFrames[--__strand.resumeIndex];
            _$_result = frame._0;
            promise = frame._1;
            promise$isSpread = frame._syn0;
            headerName = frame._2;
            headerName$isSpread = frame._syn1;
            headerValue = frame._3;
            headerValue$isSpread = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
           // Unlike the value-returning methods, the state machine is not inside a try block, so
           // the panic thrown below and any exception from the extern reach the caller directly.
           int loopState = state;
           while(true){
               switch(loopState) {
                   case 0:
                       // All three inputs are copied; headerValue is kept in the frame along with
                       // the name so a resumed call has every argument.
                       $_param_jobject_var0_$ = (ObjectValue) promise;
                       $_param_jobject_var1_$ = (BString) headerName;
                       $_param_jobject_var2_$ = (BString) headerValue;
                       loopState = 1;
                       continue;

                   case 1:
                       loopState = 1;

                       // The extern's result is not read; when blocked, only a recorded panic
                       // matters and strand.returnValue is ignored.
                       if (!__strand.isBlockedOnExtern()) {
                           ExternPushPromise.addHeader($_param_jobject_var0_$,$_param_jobject_var1_$, $_param_jobject_var2_$);
                       } else {
                           __strand.blockedOnExtern = false;
                           if (__strand.panic != null) {
                               BError t = __strand.panic;
                               __strand.panic = null;
                               throw t;
                           }
                       }
                       // Without a yield there is no continue, so execution falls through into
                       // case 2, which moves to state 3 and returns null.
                       if (__strand.isYielded()) {
                           break;
                       }
                   case 2:
                       loopState = 3;
                       continue;
                   case 3:
                       return _$_result;
               }
               //reach here only after yield occurs.
               externPromiseAddHeaderFrame frame = new externPromiseAddHeaderFrame();
               // _$_result is still null here, so the saved frame and the early return both carry
               // null.
               frame._0 = _$_result;
               frame._1 = promise;
               frame._syn0 = promise$isSpread;
               frame._2 = headerName;
               frame._syn1 = headerName$isSpread;
               frame._3 = headerValue;
               frame._syn2 = headerValue$isSpread;
               frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
               frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
               frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
               frame.state = loopState;
               __strandFrames[__strand.resumeIndex++] = frame;
                return _$_result;
           }
    }

    /**
     * Sets a header through ExternPushPromise.setHeader with the same flow as
     * externPromiseAddHeader: null result, no try block, and state 1 falling through to state 2
     * when the strand does not yield.
     */
    public static Object externPromiseSetHeader(Strand __strand, ObjectValue promise, boolean  promise$isSpread, BString  headerName, boolean  headerName$isSpread, BString  headerValue, boolean  headerValue$isSpread) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object _$_result = null;
        int state = 0;
        var __strandFrames = __strand.frames;
        if(__strand.resumeIndex > 0){
            externPromiseSetHeaderFrame frame = (externPromiseSetHeaderFrame) __strandFrames[--__strand.resumeIndex];
            _$_result = frame._0;
            promise = frame._1;
            promise$isSpread = frame._syn0;
            headerName = frame._2;
            headerName$isSpread = frame._syn1;
            headerValue = frame._3;
            headerValue$isSpread = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
           int loopState = state;
           while(true){
               switch(loopState) {
                   case 0:
                       $_param_jobject_var0_$ = (ObjectValue) promise;
                       $_param_jobject_var1_$ = (BString) headerName;
                       $_param_jobject_var2_$ = (BString) headerValue;
                       loopState = 1;
                       continue;
                   case 1:
                       loopState = 1;

                       if (!__strand.isBlockedOnExtern()) {
                           // Only a panic recorded while the strand was blocked can change the
                           // outcome on resume; the strand's return value is ignored.
                           ExternPushPromise.setHeader($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                       } else {
                           __strand.blockedOnExtern = false;
                           if (__strand.panic != null) {
                               BError t = __strand.panic;
                               __strand.panic = null;
                               throw t;
                           }
                       }
                       // When the strand has not yielded, this branch continues into case 2 and
                       // from there to the return in state 3.
                       if (__strand.isYielded()) {
                           break;
                       }
                   case 2:
                       loopState = 3;
                       continue;
                   case 3:
                       return _$_result;
               }
               //reach here only after yield occurs.
               externPromiseSetHeaderFrame frame = new externPromiseSetHeaderFrame();
               // The frame saves both header arguments and their spread flags, so a resumed call
               // overwrites all parameters from it.
               frame._0 = _$_result;
               frame._1 = promise;
               frame._syn0 = promise$isSpread;
               frame._2 = headerName;
               frame._syn1 = headerName$isSpread;
               frame._3 = headerValue;
               frame._syn2 = headerValue$isSpread;
               frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
               frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
               frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
               frame.state = loopState;
               __strandFrames[__strand.resumeIndex++] = frame;
               return _$_result;
           }
    }

    /**
     * Removes the named header through ExternPushPromise.removeHeader and returns null; there is
     * no try block, so exceptions are not wrapped as interop errors.
     */
    public static Object externPromiseRemoveHeader(Strand __strand, ObjectValue promise, boolean  promise$isSpread, BString  headerName, boolean  headerName$isSpread) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object _$_result = null;
        int state = 0;
        var __strandFrames = __strand.frames;
        if(__strand.resumeIndex > 0){
            externPromiseRemoveHeaderFrame frame = (externPromiseRemoveHeaderFrame) __strandFrames[--__strand.resumeIndex];
            _$_result = frame._0;
            promise = frame._1;
            promise$isSpread = frame._syn0;
            headerName = frame._2;
            headerName$isSpread = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
           // The loop has the same shape as in the other null-returning methods: state 0 copies
           // the two inputs, state 1 runs or resumes the extern, and state 3 returns.
           int loopState = state;
           while(true){
               switch(loopState) {
                   case 0:
                       $_param_jobject_var0_$ = (ObjectValue) promise;
                       $_param_jobject_var1_$ = (BString) headerName;
                       loopState = 1;
                       continue;
                   case 1:
                       loopState = 1;

                       if (!__strand.isBlockedOnExtern()) {
                           // Any result from the extern is discarded; this method always returns
                           // the unassigned null result.
                           ExternPushPromise.removeHeader($_param_jobject_var0_$, $_param_jobject_var1_$);
                       } else {
                           __strand.blockedOnExtern = false;
                           if (__strand.panic != null) {
                               BError t = __strand.panic;
                               __strand.panic = null;
                               throw t;
                           }
                       }
                       // A non-yielding pass falls into case 2, which leads to the null return in
                       // state 3.
                       if (__strand.isYielded()) {
                           break;
                       }
                   case 2:
                       loopState = 3;
                       continue;
                   case 3:
                       return _$_result;
               }
               //reach here only after yield occurs.
               externPromiseRemoveHeaderFrame frame = new externPromiseRemoveHeaderFrame();
               // Only the promise, the header name and their spread flags are saved, because this
               // method keeps no extern return value.
               frame._0 = _$_result;
               frame._1 = promise;
               frame._syn0 = promise$isSpread;
               frame._2 = headerName;
               frame._syn1 = headerName$isSpread;
               frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
               frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
               frame.state = loopState;
               __strandFrames[__strand.resumeIndex++] = frame;
               return _$_result;
           }
    }

    /**
     * Clears every header on the promise through ExternPushPromise.removeAllHeaders; it takes only
     * the promise, returns null, and has no try block around the call.
     */
    public static Object externRemoveAllHeaders(Strand __strand, ObjectValue promise, boolean  promise$isSpread) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object _$_result = null;
        int state = 0;
        var __strandFrames = __strand.frames;
        if(__strand.resumeIndex > 0){
            // The restored frame holds just the promise, its spread flag, the copied parameter and
            // the state.
            externRemoveAllHeadersFrame frame = (externRemoveAllHeadersFrame) __strandFrames[--__strand.resumeIndex];
            _$_result = frame._0;
            promise = frame._1;
            promise$isSpread = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
           int loopState = state;
           while(true){
               switch(loopState) {
                   case 0:
                       $_param_jobject_var0_$ = (ObjectValue) promise;
                       loopState = 1;
                       continue;
                   case 1:
                       loopState = 1;

                       if (!__strand.isBlockedOnExtern()) {
                           // No argument other than the promise object is passed, so an empty
                           // header set is handled entirely by the extern.
                           ExternPushPromise.removeAllHeaders($_param_jobject_var0_$);
                       } else {
                           __strand.blockedOnExtern = false;
                           if (__strand.panic != null) {
                               BError t = __strand.panic;
                               __strand.panic = null;
                               throw t;
                           }
                       }
                       // As in the other null-returning methods, a non-yielding pass falls through
                       // to case 2 and returns null from state 3.
                       if (__strand.isYielded()) {
                           break;
                       }
                   case 2:
                       loopState = 3;
                       continue;
                   case 3:
                       return _$_result;
               }
               //reach here only after yield occurs.
               externRemoveAllHeadersFrame frame = new externRemoveAllHeadersFrame();
               frame._0 = _$_result;
               frame._1 = promise;
               frame._syn0 = promise$isSpread;
               // The stored promise keeps its type, so this cast only matches the field's declared
               // type.
               frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
               frame.state = loopState;
               __strandFrames[__strand.resumeIndex++] = frame;
                return _$_result;
           }
    }

    /**
     * Lists the header names of the promise as a Ballerina string array, following the same frame,
     * blocked-resume and type-check path as externPromiseGetHeaders but with the promise as the
     * only argument.
     */
    public static ArrayValue externPromiseGetHeaderNames(Strand __strand, ObjectValue promise, boolean  promise$isSpread) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_ret_jobject_var_$ = null;
        ArrayValue _$_result = null;
        int state = 0;
        var __strandFrames = __strand.frames;
        if(__strand.resumeIndex > 0){
            externPromiseGetHeaderNamesFrame frame = (externPromiseGetHeaderNamesFrame) __strandFrames[--__strand.resumeIndex];
            _$_result = frame._0;
            promise = frame._1;
            promise$isSpread = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
           int loopState = state;
           while(true){
               switch(loopState) {
                   case 0:
                       $_param_jobject_var0_$ = (ObjectValue) promise;
                       loopState = 1;
                       continue;
                   case 1:
                        loopState = 1;

                        if (!__strand.isBlockedOnExtern()) {
                            // On a fresh pass the names come straight from
                            // ExternPushPromise.getHeaderNames; on resume they come from
                            // strand.returnValue and must already be an ArrayValue.
                            $_ret_jobject_var_$ = ExternPushPromise.getHeaderNames($_param_jobject_var0_$);
                        } else {
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError t = __strand.panic;
                                __strand.panic = null;
                                throw t;
                            }
                            $_ret_jobject_var_$ = (ArrayValue) __strand.returnValue;
                        }
                        if (__strand.isYielded()) {
                            break;
                        }
                        // The same string array type check as in externPromiseGetHeaders is
                        // applied, so a value with non-string elements fails the check.
                        _$_result = (ArrayValue) TypeChecker.checkCast(
                                $_ret_jobject_var_$,
                                new BArrayType(BTypes.typeString, -1, false));
                        loopState = 3;
                        continue;

                   case 2:
                        loopState = 3;
                        continue;
                   case 3:
                       return _$_result;
               }
               //reach here only after yield occurs.
               externPromiseGetHeaderNamesFrame frame = new externPromiseGetHeaderNamesFrame();
               // After a yield _$_result is still null, so null is both saved here and returned
               // below until the resumed pass completes.
               frame._0 = _$_result;
               frame._1 = promise;
               frame._syn0 = promise$isSpread;
               frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
               frame.$_ret_jobject_var_$ = (ArrayValue) $_ret_jobject_var_$;
               frame.state = loopState;
               __strandFrames[__strand.resumeIndex++] = frame;
               return _$_result;
           }
        } catch (ErrorValue e) {
            // Ballerina errors, including a panic rethrown after a blocked call, pass through as
            // the same object.
            throw e;
        } catch (Throwable e) {
            // Other throwables, such as a failed cast of the resumed value, are wrapped as
            // Ballerina interop errors.
            throw BallerinaErrors.createInteropError(e);
        }
    }
}
