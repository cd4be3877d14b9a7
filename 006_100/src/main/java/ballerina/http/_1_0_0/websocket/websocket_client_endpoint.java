/*
 * Runs the two WebSocket client initEndpoint natives as resumable externs on a Ballerina strand.
 * Each method first restores its locals from a frame popped off strand.frames when resumeIndex is
 * above zero. It then steps through a state switch: state 0 casts the client, and state 1 either
 * calls the native or, if the strand was blocked on the extern, takes its returnValue or rethrows
 * its panic. If the native left the strand yielded, the method pushes a frame holding state 1 and
 * returns, so a later call resumes at the native step. Otherwise the result is checked against a
 * union of the seven Ws error types and nil, and returned.
 */
package ballerina.http._1_0_0.websocket;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.externRetryInitEndpointFrame;
import ballerina.http._1_0_0.externWSInitEndpointFrame;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.net.http.websocket.WebSocketClientEndpoint;

/**
 * The externs of the WebSocket clients' initEndpoint: they open the client's connection through the
 * WebSocketClientEndpoint natives, which park the strand until the handshake is over.
 */
public class websocket_client_endpoint {

    /**
     * Opens the connection of the WebSocketClient (or, through its targetUrls, of the
     * WebSocketFailoverClient); nil or one of the Ws errors.
     */
    public static Object externWSInitEndpoint(Strand strand, ObjectValue wsClient, boolean wsClientSet) {
        // A cancelled strand stops here, before any frame is popped or any native call is made.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue wsClientValue = null;
        Object _RET_0 = null;
        Object _RET = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Pre-decrementing pops the frame that a previous, yielded call pushed with a
            // post-increment, so push and pop stay paired on the same slot.
            externWSInitEndpointFrame frame = (externWSInitEndpointFrame) strand.frames[--strand.resumeIndex];
                        wsClient = frame._1;
            wsClientSet = frame._syn0;
            wsClientValue = frame.$_param_jobject_var0_$;
            _RET_0 = frame._0;
            state = frame.state;
        }

        try {
            loop: do {
                // i indexes errorTypes1 and is reset on each loop pass, so the eight slots fill
                // from zero.
                int i = 0;
                switch (state) {
                    case 0:
                        // No break follows, so a fresh call in state 0 falls through into the
                        // native step in the same pass.
                        wsClientValue = (ObjectValue) wsClient;
                    case 1:
                        // State is set to 1 before the call, so a yield saves the frame at this
                        // step and the resumed call re-enters here without recasting the client.
                        state = 1;
                        // Being blocked on the extern marks a resumed call whose native finished
                        // while the strand was parked. Its outcome is read from the strand instead
                        // of calling the native again, and the flag is cleared so a later call
                        // does not read a stale value.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            // The panic is taken off the strand before it is thrown, so it is
                            // raised once.
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            _RET_0 = (Object) strand.returnValue;
                        } else {
                            _RET_0 = WebSocketClientEndpoint.initEndpoint(wsClientValue);
                        }
                        // A yield means the native parked the strand. _RET is still null, and the
                        // frame saved below records state 1.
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
                        // There are eight slots: seven Ws error types plus nil. The cast therefore
                        // accepts () on success or one of these errors on failure.
                        BType[] errorTypes1 = new BType[8];
                        errorTypes1[i++] = ___init.$type$WsConnectionClosureError;
                        errorTypes1[i++] = ___init.$type$WsInvalidHandshakeError;
                        errorTypes1[i++] = ___init.$type$WsPayloadTooBigError;
                        errorTypes1[i++] = ___init.$type$WsProtocolError;
                        errorTypes1[i++] = ___init.$type$WsConnectionError;
                        errorTypes1[i++] = ___init.$type$WsInvalidContinuationFrameError;
                        errorTypes1[i++] = ___init.$type$WsGenericError;
                        errorTypes1[i++] = BTypes.typeNull;
                        // With no break, the cast falls through into case 2, which records the
                        // finished state and returns the checked value.
                        _RET = TypeChecker.checkCast(result, new BUnionType(errorTypes1, 5, true));
                    case 2:
                    case 3:
                        state = 2;
                        return _RET;
                    default:
                        // Any other state value leaves the loop and reaches the frame save below.
                        break loop;
                }
            } while (true);
        } catch (ErrorValue v) {
            // Ballerina errors pass through unchanged. Any other Throwable, such as one raised by
            // the native call, becomes an interop error.
            throw v;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Save state so the strand can resume here
        externWSInitEndpointFrame frame = new externWSInitEndpointFrame();
                frame._1 = wsClient;
        frame._syn0 = wsClientSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) wsClientValue;
        frame._0 = _RET_0;
        frame.state = state;
        // Pushing at the current resumeIndex and then incrementing leaves the index exactly where
        // the pop above expects it on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return _RET;
    }


    /**
     * Opens the connection of the WebSocketClient as externWSInitEndpoint does, trying again as its
     * retryConfig says after a failed handshake and after the connection drops.
     */
    public static Object externRetryInitEndpoint(Strand strand, ObjectValue wsClient, boolean wsClientSet) {
        // Same flow and frame layout as externWSInitEndpoint, kept in its own frame type; only the
        // native called at state 1 differs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue wsClientValue = null;
        Object _RET_0 = null;
        Object _RET = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            externRetryInitEndpointFrame frame = (externRetryInitEndpointFrame) strand.frames[--strand.resumeIndex];
                        wsClient = frame._1;
            wsClientSet = frame._syn0;
            wsClientValue = frame.$_param_jobject_var0_$;
            _RET_0 = frame._0;
            state = frame.state;
        }

        try {
            loop: do {
                int i = 0;
                switch (state) {
                    case 0:
                        wsClientValue = (ObjectValue) wsClient;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            _RET_0 = (Object) strand.returnValue;
                        } else {
                            // The retry native is called only on a fresh pass. A resumed pass
                            // takes its outcome from strand.returnValue, so the native is not
                            // started a second time.
                            _RET_0 = WebSocketClientEndpoint.retryInitEndpoint(wsClientValue);
                        }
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
                        // This is the same error union as the non-retry path, so callers of both
                        // externs see the same result types.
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
            throw v;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Save state so the strand can resume here
        externRetryInitEndpointFrame frame = new externRetryInitEndpointFrame();
                frame._1 = wsClient;
        frame._syn0 = wsClientSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) wsClientValue;
        frame._0 = _RET_0;
        frame.state = state;
        // This point is reached when the native yielded, or when the state is unknown. The saved
        // state lets the next call skip straight to the returnValue check.
        strand.frames[strand.resumeIndex++] = frame;
        return _RET;
    }

}
