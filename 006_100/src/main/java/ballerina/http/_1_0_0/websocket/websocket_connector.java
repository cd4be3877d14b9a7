/*
 * Bridges six WebSocket connector operations (text push, binary push, ping, pong, close and ready)
 * from the language runtime to Java action methods, each as a static function that can be
 * suspended and resumed on a Strand. Each function first checks for cancellation, then restores
 * its locals from a frame if the strand is resuming. It then runs a small state machine that
 * either calls the Java action or picks up the value an earlier suspended call left on the strand.
 * The result is wrapped if needed and checked against a union of seven WebSocket error types plus
 * nil. If the action yields the strand, the function pushes a frame holding its parameters, locals
 * and state onto strand.frames and returns, so the next entry with the same strand continues at
 * the call point. strand.frames and strand.resumeIndex are shared with callers, so each pop must
 * pair with an earlier push in last-in, first-out order.
 */
package ballerina.http._1_0_0.websocket;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.externCloseFrame;
import ballerina.http._1_0_0.externPingFrame;
import ballerina.http._1_0_0.externPongFrame;
import ballerina.http._1_0_0.externPushBinaryFrame;
import ballerina.http._1_0_0.externPushTextFrame;
import ballerina.http._1_0_0.externReadyFrame;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.actions.websocketconnector.Close;
import org.belmezo.net.http.actions.websocketconnector.Ready;
import org.belmezo.net.http.actions.websocketconnector.WebSocketConnector;

/**
 * Has only static entry points and no fields; all per-call state lives in locals or in the frames
 * kept on the strand.
 */
public class websocket_connector {

    /**
     * Sends text through WebSocketConnector.externPushText and passes isFinalFrame through
     * unchanged; the three *Set flags are never read here except to be saved into and restored
     * from the frame.
     */
    public static Object externPushText(Strand strand, ObjectValue wsConnector, boolean wsConnectorSet,
                                        BString text, boolean textSet, boolean isFinalFrame,
                                        boolean isFinalFrameSet) {
        // Checked before anything else so that a cancelled strand neither pops a saved frame nor
        // starts the Java call.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue wsConnector1 = null;
        BString text1 = null;
        Object _RET_0 = null;
        Object _RET = null;
        // State 0 starts at the casts, 1 is the call point and 2 means finished; on a fresh call
        // it is 0, and only a restored frame can start it elsewhere.
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the frame pushed when an earlier run yielded; the cast
            // assumes the top frame belongs to this method, so suspended calls must be resumed in
            // reverse order of suspension.
            externPushTextFrame frame = (externPushTextFrame) strand.frames[--strand.resumeIndex];
            _RET = frame._0;
            wsConnector = frame._1;
            wsConnectorSet = frame._syn0;
            text = frame._2;
            textSet = frame._syn1;
            isFinalFrame = frame._3;
            isFinalFrameSet = frame._syn2;
            // The cast locals and the raw call result are restored as well, so case 1 can run
            // without case 0 repeating the casts.
            wsConnector1 = frame.$_param_jobject_var0_$;
            text1 = frame.$_param_jobject_var1_$;
            _RET_0 = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            // The body runs at most once per entry: every path either returns or breaks out to the
            // frame-saving code, and the label lets a switch case leave the loop rather than only
            // the switch.
            loop: do {
                // Index for filling the error-type array below; it is reset on each entry into the
                // body.
                int i = 0;
                switch (state) {
                    case 0:
                        // Case 0 has no break and falls straight into the call in case 1.
                        wsConnector1 = (ObjectValue) wsConnector;
                        text1 = (BString) text;
                    case 1:
                        // Set before the call so that, if the call yields, the saved state is 1
                        // and the resumed run skips the casts and lands here.
                        state = 1;
                        // True when the strand was suspended inside the Java action and has now
                        // been resumed; the outcome already sits on the strand, so the action is
                        // not invoked a second time.
                        if (strand.isBlockedOnExtern()) {
                            // Cleared so that a later extern call on this strand is not mistaken
                            // for a resumption.
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                // The panic is detached from the strand before it is thrown, so it
                                // cannot be raised again by a later call on the same strand.
                                strand.panic = null;
                                throw panic;
                            }
                            _RET_0 = (Object) strand.returnValue;
                        } else {
                            _RET_0 = WebSocketConnector.externPushText(wsConnector1, text1, isFinalFrame);
                        }
                        // If the action suspended the strand, nothing is cast yet; breaking out
                        // saves a frame with state 1 and returns _RET, which is still null on a
                        // first run.
                        if (strand.isYielded()) {
                            break loop;
                        }
                        // Null and runtime values pass through unchanged, so a null result reaches
                        // the union check below as is and can match its nil member.
                        Object result = _RET_0;
                        // Wrap plain Java objects in a handle
                        if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
                                && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
                            Object handleValue = result;
                            result = new HandleValue(handleValue);
                        }
                        // Eight slots: the seven WebSocket error types in a fixed order followed
                        // by nil, filled by advancing i.
                        BType[] errorTypes1 = new BType[8];
                        errorTypes1[i++] = ___init.$type$WsConnectionClosureError;
                        errorTypes1[i++] = ___init.$type$WsInvalidHandshakeError;
                        errorTypes1[i++] = ___init.$type$WsPayloadTooBigError;
                        errorTypes1[i++] = ___init.$type$WsProtocolError;
                        errorTypes1[i++] = ___init.$type$WsConnectionError;
                        errorTypes1[i++] = ___init.$type$WsInvalidContinuationFrameError;
                        errorTypes1[i++] = ___init.$type$WsGenericError;
                        errorTypes1[i++] = BTypes.typeNull;
                        // The result is checked against the union of these eight types before it
                        // becomes the return value; control then falls through to case 2.
                        _RET = TypeChecker.checkCast(result, new BUnionType(errorTypes1, 5, true));
                    // Reached by fall-through after a completed call, or directly when a restored
                    // frame holds state 2 or 3; the latter returns the saved _RET without calling
                    // the action again.
                    case 2:
                    case 3:
                        state = 2;
                        return _RET;
                    default:
                        // Any other state leaves the loop and is saved back into a frame
                        // unchanged.
                        break loop;
                }
            } while (true);
        } catch (ErrorValue v) {
            // Runtime errors, including the rethrown strand panic when it is one, propagate
            // without wrapping.
            throw v;
        } catch (Throwable e) {
            // Any other throwable, such as a Java exception from the action or a failed cast, is
            // turned into an interop error.
            throw BallerinaErrors.createInteropError(e);
        }
        // Save state so the strand can resume here
        externPushTextFrame frame = new externPushTextFrame();
        // Only a break from the loop reaches this point; the original parameters, their set flags,
        // the cast locals, the raw result and the state are all copied so the next entry can
        // rebuild this exact point.
        frame._0 = _RET;
        frame._1 = wsConnector;
        frame._syn0 = wsConnectorSet;
        frame._2 = text;
        frame._syn1 = textSet;
        frame._3 = isFinalFrame;
        frame._syn2 = isFinalFrameSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) wsConnector1;
        frame.$_param_jobject_var1_$ = (BString) text1;
        frame.$_ret_jobject_var_$ = (Object) _RET_0;
        frame.state = state;
        // The post-increment push at the current index mirrors the pre-decrement pop used on
        // resume.
        strand.frames[strand.resumeIndex++] = frame;
        // While the strand is yielded, the caller receives _RET, not the action's outcome; the
        // outcome is produced on the resumed run.
        return _RET;
    }

    /**
     * Sends an ArrayValue through WebSocketConnector.pushBinary with isFinalFrame passed
     * unchanged, following the same cancel, restore, call, check and save sequence as the text
     * push.
     */
    public static Object externPushBinary(Strand strand, ObjectValue wsConnector, boolean wsConnectorSet,
                                          ArrayValue data, boolean dataSet, boolean isFinalFrame,
                                          boolean isFinalFrameSet) {
        // A cancelled strand is rejected before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue wsConnector1 = null;
        ArrayValue data1 = null;
        Object _RET_0 = null;
        Object _RET = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Expects an externPushBinaryFrame on top of the stack; a frame of any other type here
            // fails the cast.
            externPushBinaryFrame frame = (externPushBinaryFrame) strand.frames[--strand.resumeIndex];
            _RET = frame._0;
            wsConnector = frame._1;
            wsConnectorSet = frame._syn0;
            data = frame._2;
            dataSet = frame._syn1;
            isFinalFrame = frame._3;
            isFinalFrameSet = frame._syn2;
            wsConnector1 = frame.$_param_jobject_var0_$;
            data1 = frame.$_param_jobject_var1_$;
            _RET_0 = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            loop: do {
                int i = 0;
                switch (state) {
                    // Both object parameters are cast into locals once, then control falls through
                    // to the call.
                    case 0:
                        wsConnector1 = (ObjectValue) wsConnector;
                        data1 = (ArrayValue) data;
                    case 1:
                        state = 1;
                        // On resumption the earlier pushBinary outcome, or its panic, is taken
                        // from the strand instead of sending the data again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            _RET_0 = (Object) strand.returnValue;
                        } else {
                            _RET_0 = WebSocketConnector.pushBinary(wsConnector1, data1, isFinalFrame);
                        }
                        // A yield here leaves _RET unset and saves state 1 so the resumed run
                        // picks up the strand's return value.
                        if (strand.isYielded()) {
                            break loop;
                        }
                        Object result = _RET_0;
                        // Wrap plain Java objects in a handle
                        if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
                                && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
                            Object handleValue = result;
                            result = new HandleValue(handleValue);
                        }
                        // Same eight-member union as the other operations, so each connector call
                        // yields one of these errors or nil.
                        BType[] errorTypes1 = new BType[8];
                        errorTypes1[i++] = ___init.$type$WsConnectionClosureError;
                        errorTypes1[i++] = ___init.$type$WsInvalidHandshakeError;
                        errorTypes1[i++] = ___init.$type$WsPayloadTooBigError;
                        errorTypes1[i++] = ___init.$type$WsProtocolError;
                        errorTypes1[i++] = ___init.$type$WsConnectionError;
                        errorTypes1[i++] = ___init.$type$WsInvalidContinuationFrameError;
                        errorTypes1[i++] = ___init.$type$WsGenericError;
                        errorTypes1[i++] = BTypes.typeNull;
                        _RET = TypeChecker.checkCast(result, new BUnionType(errorTypes1, 5, true));
                    // A restored state of 2 or 3 returns the stored _RET directly.
                    case 2:
                    case 3:
                        state = 2;
                        return _RET;
                    default:
                        break loop;
                }
            } while (true);
        } catch (ErrorValue v) {
            // Runtime errors are rethrown as they are; other throwables from pushBinary are
            // wrapped below.
            throw v;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Save state so the strand can resume here
        externPushBinaryFrame frame = new externPushBinaryFrame();
        // Copies every parameter, including isFinalFrame and all three set flags, so the resumed
        // run has the same inputs as the suspended one.
        frame._0 = _RET;
        frame._1 = wsConnector;
        frame._syn0 = wsConnectorSet;
        frame._2 = data;
        frame._syn1 = dataSet;
        frame._3 = isFinalFrame;
        frame._syn2 = isFinalFrameSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) wsConnector1;
        frame.$_param_jobject_var1_$ = (ArrayValue) data1;
        frame.$_ret_jobject_var_$ = (Object) _RET_0;
        frame.state = state;
        // Pushes this frame where the matching restore will pop it.
        strand.frames[strand.resumeIndex++] = frame;
        return _RET;
    }

    /**
     * Sends a ping carrying the given bytes via WebSocketConnector.ping; it has two parameters and
     * no final-frame flag, so its frame has one field fewer than the push frames.
     */
    public static Object externPing(Strand strand, ObjectValue wsConnector, boolean wsConnectorSet, ArrayValue data,
                                    boolean dataSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue wsConnector1 = null;
        ArrayValue data1 = null;
        Object _RET_0 = null;
        Object _RET = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Pops this method's own frame type; restoring only fields _0 to _2 and the locals
            // matches what the save block writes.
            externPingFrame frame = (externPingFrame) strand.frames[--strand.resumeIndex];
            _RET = frame._0;
            wsConnector = frame._1;
            wsConnectorSet = frame._syn0;
            data = frame._2;
            dataSet = frame._syn1;
            wsConnector1 = frame.$_param_jobject_var0_$;
            data1 = frame.$_param_jobject_var1_$;
            _RET_0 = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            loop: do {
                int i = 0;
                switch (state) {
                    case 0:
                        wsConnector1 = (ObjectValue) wsConnector;
                        data1 = (ArrayValue) data;
                    case 1:
                        state = 1;
                        // After a suspended ping the result is read from the strand; otherwise
                        // ping is called with the cast connector and data.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            _RET_0 = (Object) strand.returnValue;
                        } else {
                            _RET_0 = WebSocketConnector.ping(wsConnector1, data1);
                        }
                        // Suspension defers the union check and return to the resumed run.
                        if (strand.isYielded()) {
                            break loop;
                        }
                        Object result = _RET_0;
                        // Wrap plain Java objects in a handle
                        if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
                                && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
                            Object handleValue = result;
                            result = new HandleValue(handleValue);
                        }
                        BType[] errorTypes1 = new BType[8];
                        errorTypes1[i++] = ___init.$type$WsConnectionClosureError;
                        errorTypes1[i++] = ___init.$type$WsInvalidHandshakeError;
                        errorTypes1[i++] = ___init.$type$WsPayloadTooBigError;
                        errorTypes1[i++] = ___init.$type$WsProtocolError;
                        errorTypes1[i++] = ___init.$type$WsConnectionError;
                        errorTypes1[i++] = ___init.$type$WsInvalidContinuationFrameError;
                        errorTypes1[i++] = ___init.$type$WsGenericError;
                        errorTypes1[i++] = BTypes.typeNull;
                        // The ping result must fit the error-or-nil union before it is returned.
                        _RET = TypeChecker.checkCast(result, new BUnionType(errorTypes1, 5, true));
                    case 2:
                    case 3:
                        state = 2;
                        return _RET;
                    default:
                        break loop;
                }
            } while (true);
        } catch (ErrorValue v) {
            // Runtime errors pass through; other throwables are wrapped as interop errors below.
            throw v;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Save state so the strand can resume here
        externPingFrame frame = new externPingFrame();
        // The fields written here are exactly the ones the restore block reads, so the two blocks
        // must be changed together.
        frame._0 = _RET;
        frame._1 = wsConnector;
        frame._syn0 = wsConnectorSet;
        frame._2 = data;
        frame._syn1 = dataSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) wsConnector1;
        frame.$_param_jobject_var1_$ = (ArrayValue) data1;
        frame.$_ret_jobject_var_$ = (Object) _RET_0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _RET;
    }

    /**
     * Sends a pong carrying the given bytes via WebSocketConnector.pong, with the same two
     * parameters and frame layout as the ping.
     */
    public static Object externPong(Strand strand, ObjectValue wsConnector, boolean wsConnectorSet, ArrayValue data,
                                    boolean dataSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue wsConnector1 = null;
        ArrayValue data1 = null;
        Object _RET_0 = null;
        Object _RET = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Pops an externPongFrame; an externPingFrame would not fit this cast even though its
            // layout is the same.
            externPongFrame frame = (externPongFrame) strand.frames[--strand.resumeIndex];
            _RET = frame._0;
            wsConnector = frame._1;
            wsConnectorSet = frame._syn0;
            data = frame._2;
            dataSet = frame._syn1;
            wsConnector1 = frame.$_param_jobject_var0_$;
            data1 = frame.$_param_jobject_var1_$;
            _RET_0 = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            loop: do {
                int i = 0;
                switch (state) {
                    case 0:
                        wsConnector1 = (ObjectValue) wsConnector;
                        data1 = (ArrayValue) data;
                    case 1:
                        state = 1;
                        // When resumed after a suspended pong, the stored outcome or panic is used
                        // and pong is not called again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            _RET_0 = (Object) strand.returnValue;
                        } else {
                            _RET_0 = WebSocketConnector.pong(wsConnector1, data1);
                        }
                        // A yield saves state 1 so that the next entry skips the casts.
                        if (strand.isYielded()) {
                            break loop;
                        }
                        Object result = _RET_0;
                        // Wrap plain Java objects in a handle
                        if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
                                && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
                            Object handleValue = result;
                            result = new HandleValue(handleValue);
                        }
                        BType[] errorTypes1 = new BType[8];
                        errorTypes1[i++] = ___init.$type$WsConnectionClosureError;
                        errorTypes1[i++] = ___init.$type$WsInvalidHandshakeError;
                        errorTypes1[i++] = ___init.$type$WsPayloadTooBigError;
                        errorTypes1[i++] = ___init.$type$WsProtocolError;
                        errorTypes1[i++] = ___init.$type$WsConnectionError;
                        errorTypes1[i++] = ___init.$type$WsInvalidContinuationFrameError;
                        errorTypes1[i++] = ___init.$type$WsGenericError;
                        errorTypes1[i++] = BTypes.typeNull;
                        // Wrapping and union checking are the same as for ping.
                        _RET = TypeChecker.checkCast(result, new BUnionType(errorTypes1, 5, true));
                    case 2:
                    case 3:
                        state = 2;
                        return _RET;
                    default:
                        break loop;
                }
            } while (true);
        } catch (ErrorValue v) {
            // Runtime errors pass through; anything else is wrapped below.
            throw v;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Save state so the strand can resume here
        externPongFrame frame = new externPongFrame();
        // Saves connector and data with their set flags, plus the cast locals and raw result, for
        // the resumed run.
        frame._0 = _RET;
        frame._1 = wsConnector;
        frame._syn0 = wsConnectorSet;
        frame._2 = data;
        frame._syn1 = dataSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) wsConnector1;
        frame.$_param_jobject_var1_$ = (ArrayValue) data1;
        frame.$_ret_jobject_var_$ = (Object) _RET_0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _RET;
    }

    /**
     * Closes the connection through Close.externClose with a status code, a reason and a timeout
     * in seconds; the two long parameters are passed straight through, and only the connector and
     * the reason get cast locals.
     */
    public static Object externClose(Strand strand, ObjectValue wsConnector, boolean wsConnectorSet, long statusCode,
                                     boolean statusCodeSet, BString reason, boolean reasonSet, long timeoutInSeconds,
                                     boolean timeoutInSecondsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue wsConnector1 = null;
        BString reason1 = null;
        Object _RET_0 = null;
        Object _RET = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Restores four parameters with their set flags; the longs come back from _2 and _4
            // unchanged.
            externCloseFrame frame = (externCloseFrame) strand.frames[--strand.resumeIndex];
            _RET = frame._0;
            wsConnector = frame._1;
            wsConnectorSet = frame._syn0;
            statusCode = frame._2;
            statusCodeSet = frame._syn1;
            reason = frame._3;
            reasonSet = frame._syn2;
            timeoutInSeconds = frame._4;
            timeoutInSecondsSet = frame._syn3;
            wsConnector1 = frame.$_param_jobject_var0_$;
            // The reason local is kept in the var2 slot, not var1, and the save block below uses
            // the same slot.
            reason1 = frame.$_param_jobject_var2_$;
            _RET_0 = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            loop: do {
                int i = 0;
                switch (state) {
                    case 0:
                        // Only the object parameters are cast; statusCode and timeoutInSeconds are
                        // primitives and need no local copy.
                        wsConnector1 = (ObjectValue) wsConnector;
                        reason1 = (BString) reason;
                    case 1:
                        state = 1;
                        // When resumed after a suspended close, the outcome is read from the
                        // strand instead of sending the close again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            _RET_0 = (Object) strand.returnValue;
                        } else {
                            _RET_0 = Close.externClose(wsConnector1, statusCode, reason1, timeoutInSeconds);
                        }
                        // A yield here saves state 1 along with the status code and timeout so the
                        // resumed run has them.
                        if (strand.isYielded()) {
                            break loop;
                        }

                        Object result = _RET_0;
                        // Wrap plain Java objects in a handle
                        if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
                                && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
                            Object handleValue = result;
                            result = new HandleValue(handleValue);
                        }
                        BType[] errorTypes1 = new BType[8];
                        errorTypes1[i++] = ___init.$type$WsConnectionClosureError;
                        errorTypes1[i++] = ___init.$type$WsInvalidHandshakeError;
                        errorTypes1[i++] = ___init.$type$WsPayloadTooBigError;
                        errorTypes1[i++] = ___init.$type$WsProtocolError;
                        errorTypes1[i++] = ___init.$type$WsConnectionError;
                        errorTypes1[i++] = ___init.$type$WsInvalidContinuationFrameError;
                        errorTypes1[i++] = ___init.$type$WsGenericError;
                        errorTypes1[i++] = BTypes.typeNull;
                        // The close result is checked against the same error-or-nil union as the
                        // other operations.
                        _RET = TypeChecker.checkCast(result, new BUnionType(errorTypes1, 5, true));
                    case 2:
                    case 3:
                        state = 2;
                        return _RET;
                    default:
                        break loop;
                }
            } while (true);
        } catch (ErrorValue v) {
            // Runtime errors are rethrown as they are; other throwables are wrapped below.
            throw v;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Save state so the strand can resume here
        externCloseFrame frame = new externCloseFrame();
        // Saves all four parameters and their set flags; both the connector and the reason also
        // keep their cast locals.
        frame._0 = _RET;
        frame._1 = wsConnector;
        frame._syn0 = wsConnectorSet;
        frame._2 = statusCode;
        frame._syn1 = statusCodeSet;
        frame._3 = reason;
        frame._syn2 = reasonSet;
        frame._4 = timeoutInSeconds;
        frame._syn3 = timeoutInSecondsSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) wsConnector1;
        // Must stay in the same var2 slot that the restore block reads for the reason.
        frame.$_param_jobject_var2_$ = (BString) reason1;
        frame.$_ret_jobject_var_$ = (Object) _RET_0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _RET;
    }

    /**
     * Calls Ready.ready on the connector with the same resumable structure; it has only one
     * parameter, so its frame carries the connector, its set flag, one local, the raw result and
     * the state.
     */
    public static Object externReady(Strand strand, ObjectValue wsConnector, boolean wsConnectorSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue wsConnectorValue = null;
        Object _RET_0 = null;
        Object _RET = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Pops an externReadyFrame; the local restored here is named wsConnectorValue rather
            // than wsConnector1.
            externReadyFrame frame = (externReadyFrame) strand.frames[--strand.resumeIndex];
            _RET = frame._0;
            wsConnector = frame._1;
            wsConnectorSet = frame._syn0;
            wsConnectorValue = frame.$_param_jobject_var0_$;
            _RET_0 = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            loop: do {
                int i = 0;
                switch (state) {
                    case 0:
                        wsConnectorValue = (ObjectValue) wsConnector;
                    case 1:
                        state = 1;
                        // On resumption the earlier ready outcome, or its panic, is taken from the
                        // strand.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            _RET_0 = (Object) strand.returnValue;
                        } else {
                            _RET_0 = Ready.ready(wsConnectorValue);
                        }
                        // A yield saves state 1 and returns before any union check.
                        if (strand.isYielded()) {
                            break loop;
                        }

                        Object result = _RET_0;
                        // Wrap plain Java objects in a handle
                        if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
                                && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
                            Object handleValue = result;
                            result = new HandleValue(handleValue);
                        }
                        BType[] errorTypes1 = new BType[8];
                        errorTypes1[i++] = ___init.$type$WsConnectionClosureError;
                        errorTypes1[i++] = ___init.$type$WsInvalidHandshakeError;
                        errorTypes1[i++] = ___init.$type$WsPayloadTooBigError;
                        errorTypes1[i++] = ___init.$type$WsProtocolError;
                        errorTypes1[i++] = ___init.$type$WsConnectionError;
                        errorTypes1[i++] = ___init.$type$WsInvalidContinuationFrameError;
                        errorTypes1[i++] = ___init.$type$WsGenericError;
                        errorTypes1[i++] = BTypes.typeNull;
                        // The ready result must also be one of the seven error types or nil.
                        _RET = TypeChecker.checkCast(result, new BUnionType(errorTypes1, 5, true));
                    case 2:
                    case 3:
                        state = 2;
                        return _RET;
                    default:
                        break loop;
                }
            } while (true);
        } catch (ErrorValue v) {
            // Runtime errors propagate unchanged; other throwables are wrapped below.
            throw v;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Save state so the strand can resume here
        externReadyFrame frame = new externReadyFrame();
        // Saves the connector, its flag, the cast local, the raw result and the state for the
        // resumed run.
        frame._0 = _RET;
        frame._1 = wsConnector;
        frame._syn0 = wsConnectorSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) wsConnectorValue;
        frame.$_ret_jobject_var_$ = (Object) _RET_0;
        frame.state = state;
        // Pushes the frame at the current resume index and advances it for the matching pop.
        strand.frames[strand.resumeIndex++] = frame;
        return _RET;
    }

}
