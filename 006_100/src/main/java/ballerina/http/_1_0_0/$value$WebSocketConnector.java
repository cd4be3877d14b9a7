/*
 * Sends WebSocket frames for one connection by handing each request to the websocket_connector
 * externs, and keeps one field, isReady, that gates ready. Every action first throws a
 * cancelled-future error if the strand is cancelled. If the strand is resuming, the action then
 * pops its saved frame from strand.frames and restores its parameters and locals. After an extern
 * call, a yielded strand makes the method push a new frame at strand.resumeIndex and return at
 * once. Calls by name go through call, and field access by name goes through get and set, which
 * accept only isReady.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.websocket.websocket_connector;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Object value of http's WebSocketConnector: the sending side of a WebSocket connection (its native
 * data), shared by the WebSocketCaller or client that holds it. Each action hands its frame to the
 * websocket_connector externs.
 */
public class $value$WebSocketConnector extends AbstractObjectValue implements ObjectValue {

    /**
     * Whether ready has completed. It is written through set, so it starts false from $init$ and
     * turns true only when externReady returns without yielding.
     */
    public boolean isReady;

    public $value$WebSocketConnector(BObjectType type) {
        super(type);
    }

    /**
     * Runs once on a new connector and stores isReady false through set, so the field check in set
     * applies. It never yields, so it saves no frame.
     */
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.set(new BmpStringValue("isReady"), false);
        return null;
    }

    /**
     * Sends the data as a text frame: a string as it is, xml as its text, any other value as JSON.
     */
    public Object pushText(Strand strand, Object data, boolean dataFlag, boolean finalFrame, boolean finalFrameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString text = null;
        // state 0 resolves the defaults and the text; state 1 is the extern call, the only point
        // where this method can suspend.
        int state = 0;
        // A positive resumeIndex means the strand is resuming. The frame at resumeIndex - 1
        // belongs to this call, because frames are popped in the reverse of the order they were
        // pushed.
        if (strand.resumeIndex > 0) {
            WebSocketConnector_pushTextFrame frame =
                    (WebSocketConnector_pushTextFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            finalFrame = frame._3;
            finalFrameFlag = frame._syn1;
            text = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // finalFrameFlag false means the caller gave no finalFrame, so the frame defaults
                // to final; an explicit false with the flag set marks a fragment.
                if (!finalFrameFlag) {
                    finalFrame = true;
                }
                // A string goes out unchanged, xml as its toString text, and anything else (a map,
                // an array, a number) as the JSON string of the value.
                if (data instanceof BString) {
                    text = (BString) data;
                } else if (data instanceof XMLValue) {
                    text = StringUtils.fromString(data.toString());
                } else {
                    text = StringUtils.fromString(StringUtils.getJsonString(data));
                }
            // case 0 falls through here on purpose. A resumed call with state 1 enters directly,
            // so the conversion and the default are not redone.
            case 1:
                // state is set before the call, so a frame saved after a yield resumes at the
                // extern call.
                state = 1;
                // Every flag passed is true because each value has already been resolved above.
                result = websocket_connector.externPushText(strand, this, true, text, true, finalFrame, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Reached only when the extern yielded. The frame records every parameter and local plus
        // state, so the next entry can rebuild them and retry the extern.
        WebSocketConnector_pushTextFrame frame = new WebSocketConnector_pushTextFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame._3 = finalFrame;
        frame._syn1 = finalFrameFlag;
        frame._4 = text;
        frame.state = state;
        // Pushes at the current resumeIndex and advances it, the mirror of the pop on entry.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public Object pushBinary(Strand strand, ArrayValue data, boolean dataFlag, boolean finalFrame,
                             boolean finalFrameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WebSocketConnector_pushBinaryFrame frame =
                    (WebSocketConnector_pushBinaryFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            finalFrame = frame._3;
            finalFrameFlag = frame._syn1;
            state = frame.state;
        }
        // On a resumed call the saved finalFrame already holds the resolved value; the state check
        // limits the default to the first entry.
        if (!finalFrameFlag && state == 0) {
            finalFrame = true;
        }
        // The bytes go to the extern as given; unlike pushText, no conversion is needed.
        result = websocket_connector.externPushBinary(strand, this, true, data, true, finalFrame, true);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketConnector_pushBinaryFrame frame = new WebSocketConnector_pushBinaryFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame._3 = finalFrame;
        frame._syn1 = finalFrameFlag;
        // State is fixed at 1 because the extern call is the only suspension point.
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public Object ping(Strand strand, ArrayValue data, boolean dataFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        if (strand.resumeIndex > 0) {
            WebSocketConnector_pingFrame frame = (WebSocketConnector_pingFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
        }
        // Called again on resume with the restored data. Ping has no defaults to resolve, so it
        // keeps no state switch.
        result = websocket_connector.externPing(strand, this, true, data, true);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketConnector_pingFrame frame = new WebSocketConnector_pingFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public Object pong(Strand strand, ArrayValue data, boolean dataFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        if (strand.resumeIndex > 0) {
            WebSocketConnector_pongFrame frame = (WebSocketConnector_pongFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
        }
        // Same pattern as ping, with the pong extern.
        result = websocket_connector.externPong(strand, this, true, data, true);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketConnector_pongFrame frame = new WebSocketConnector_pongFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the connection with the status code (1000 when nil) and reason, waiting up to
     * timeoutInSecs (60 by default) for the peer's close frame. A status code outside 1000-4999, or
     * one that is not sent in a close frame (1004-1006, 1015), is a WsGenericError.
     */
    public Object close(Strand strand, Object statusCode, boolean statusCodeFlag, Object reason, boolean reasonFlag,
                        long timeoutInSecs, boolean timeoutInSecsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        long code = 0;
        BString text = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WebSocketConnector_closeFrame frame = (WebSocketConnector_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            statusCode = frame._2;
            statusCodeFlag = frame._syn0;
            reason = frame._5;
            reasonFlag = frame._syn1;
            timeoutInSecs = frame._4;
            timeoutInSecsFlag = frame._syn2;
            code = frame._8;
            text = frame._51;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A missing or nil statusCode becomes 1000, and a missing or nil reason becomes
                // the empty string. For example, close() with no arguments sends code 1000, an
                // empty reason and a timeout of 60.
                code = statusCode == null || !statusCodeFlag ? 1000L : (Long) statusCode;
                text = reason == null || !reasonFlag ? new BmpStringValue("") : (BString) reason;
                if (!timeoutInSecsFlag) {
                    timeoutInSecs = 60L;
                }
                // Worked cases: 999 and 5000 fail the range, 1005 falls in 1004-1006, and 1015 is
                // named, while 1000, 1003, 1007 and 4999 pass. The error is returned rather than
                // thrown, and no frame is saved.
                if (code < 1000 || code > 4999 || (code >= 1004 && code <= 1006) || code == 1015) {
                    return http_commons.createHttpError(___init.$type$WsGenericError,
                            "Failed to execute close. Invalid status code: " + code);
                }
            // Resumed calls land here with the code, text and timeout already resolved, so the
            // check is skipped.
            case 1:
                state = 1;
                // When call receives no timeout it passes 0 with flag false, and that value has
                // already become 60 by this point.
                result = websocket_connector.externClose(strand, this, true, code, true, text, true, timeoutInSecs,
                        true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WebSocketConnector_closeFrame frame = new WebSocketConnector_closeFrame();
        frame._1 = result;
        frame._2 = statusCode;
        frame._syn0 = statusCodeFlag;
        frame._5 = reason;
        frame._syn1 = reasonFlag;
        frame._4 = timeoutInSecs;
        frame._syn2 = timeoutInSecsFlag;
        frame._8 = code;
        frame._51 = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Starts reading frames once; a second call is a WsGenericError. */
    public Object ready(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        if (strand.resumeIndex > 0) {
            WebSocketConnector_readyFrame frame = (WebSocketConnector_readyFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
        } else if (this.isReady) {
            return http_commons.createHttpError(___init.$type$WsGenericError, "Already started reading frames");
        }
        result = websocket_connector.externReady(strand, this, true);
        if (!strand.isYielded()) {
            // isReady is set only after a non-yielded return, so a call that suspends marks the
            // connector ready only on its resumed, completed run.
            this.set(new BmpStringValue("isReady"), true);
            return result;
        }
        WebSocketConnector_readyFrame frame = new WebSocketConnector_readyFrame();
        frame._1 = result;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand);
            case "pushText":
                return pushText(strand, args[0], (Boolean) args[1], args.length > 2 && (Boolean) args[2],
                        args.length > 3 && (Boolean) args[3]);
            case "pushBinary":
                return pushBinary(strand, (ArrayValue) args[0], (Boolean) args[1], args.length > 2 && (Boolean) args[2],
                        args.length > 3 && (Boolean) args[3]);
            case "ping":
                return ping(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "pong":
                return pong(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "close":
                return close(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3],
                        args.length > 4 ? (Long) args[4] : 0L, args.length > 5 && (Boolean) args[5]);
            case "ready":
                return ready(strand);
            default:
                // An unknown name throws rather than returning an error value.
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }
    }

    @Override
    public Object get(BString fieldName) {
        if (fieldName.getValue().equals("isReady")) {
            return this.isReady;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The update check runs before the name match, so it sees every name, known or not.
        checkFieldUpdate(fieldName.getValue(), value);
        if (fieldName.getValue().equals("isReady")) {
            this.isReady = (Boolean) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }
}
