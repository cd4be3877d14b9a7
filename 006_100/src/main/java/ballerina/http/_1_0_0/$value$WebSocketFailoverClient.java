/*
 * Holds one WebSocket client connection and forwards every frame action to a WebSocketConnector
 * kept in the conn field. $init$ fills in a default configuration when none is given and calls
 * init. init stores config, targetUrls, a zero failoverIndex and fresh connection state, then
 * hands the object to externWSInitEndpoint. Each send, ping, pong, close and ready call reads conn
 * and calls the connector by name. If the strand yields inside, the method saves its own frame
 * after the connector has saved its; on resume this method pops first, and the connector then pops
 * its own. The attribute map and the connection getters do no strand work beyond the cancel check.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import ballerina.http._1_0_0.websocket.websocket_client_endpoint;

import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.api.BInitialValueEntry;

/**
 * Object value of http's WebSocketFailoverClient: a WebSocket connection to the first of the
 * configuration's targetUrls that answers; when the connection drops it goes on to the next one.
 * The server's frames go to the callbackService of its configuration.
 */
public class $value$WebSocketFailoverClient extends AbstractObjectValue implements ObjectValue {

    /**
     * Per-connection values kept by setAttribute; init creates the map empty, with any as its
     * value type.
     */
    public MapValue attributes;
    /**
     * The WebSocketConnector that sends every frame; init creates it, and it changes only through
     * set.
     */
    public ObjectValue conn;
    /**
     * Starts as the empty string in init.
     */
    public BString id;
    /**
     * Nil until stored through set; getNegotiatedSubProtocol returns it as is.
     */
    public Object negotiatedSubProtocol;
    public boolean secure;
    /**
     * False after init; isOpen reports it.
     */
    public boolean open;
    /**
     * Not touched by init, so it is null until assigned through set.
     */
    public Object response;
    /**
     * The configuration init received, or the default one built there.
     */
    public MapValue config;
    /**
     * Taken from the targetUrls entry of config in init.
     */
    public ArrayValue targetUrls;
    /**
     * Reset to 0 by each init.
     */
    public long failoverIndex;


    public $value$WebSocketFailoverClient(BObjectType type) {
        super(type);
    }

    /**
     * Connects to the first target URL of the configuration that answers.
     */
    public Object $init$(Strand strand, MapValue config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // On resume the saved config is taken back, so the default is not rebuilt.
        if (strand.resumeIndex > 0) {
            WebSocketFailoverClient_$init$Frame frame = (WebSocketFailoverClient_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            configFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A missing or nil config becomes a fresh WebSocketFailoverClientConfiguration,
                // built from an empty list of initial entries.
                if (!configFlag || config == null) {
                    config = (MapValue) new $typedesc$WebSocketFailoverClientConfiguration(
                            ___init.$type$WebSocketFailoverClientConfiguration, new MapValue[0]).instantiate(strand,
                            (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                }
            // Falls through from case 0. A resumed call enters here with state 1 and calls init
            // again, and init then pops its own saved frame.
            case 1:
                state = 1;
                // Passes true because config is now non-nil, so init's own default branch does not
                // run.
                result = this.init(strand, config, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Saved only when init yielded; this frame lies above init's frame on strand.frames.
        WebSocketFailoverClient_$init$Frame frame = new WebSocketFailoverClient_$init$Frame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = configFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the configuration, makes the connector and opens the connection to the first target URL
     * that answers (externWSInitEndpoint goes through targetUrls in order).
     */
    public Object init(Strand strand, MapValue config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WebSocketFailoverClient_initFrame frame = (WebSocketFailoverClient_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            configFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Repeated here so that a direct call of init without a config also gets the
                // default.
                if (!configFlag || config == null) {
                    config = (MapValue) new $typedesc$WebSocketFailoverClientConfiguration(
                            ___init.$type$WebSocketFailoverClientConfiguration, new MapValue[0]).instantiate(strand,
                            (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                }
                // All fields are stored through set before the extern call, so
                // externWSInitEndpoint receives an object whose fields are already populated.
                this.set(new BmpStringValue("config"), config);
                this.set(new BmpStringValue("targetUrls"), config.get(new BmpStringValue("targetUrls")));
                this.set(new BmpStringValue("failoverIndex"), 0L);
                // A new connector is made per init. Its $init$ sets isReady false and never
                // yields, so this call needs no frame handling.
                ObjectValue connector = new $value$WebSocketConnector((BObjectType) ___init.$type$WebSocketConnector);
                connector.call(strand, "$init$");
                this.set(new BmpStringValue("conn"), connector);
                // A fresh attribute map is made on each init, so attributes from an earlier init
                // are dropped.
                this.set(new BmpStringValue("attributes"), new MapValueImpl<>(new BMapType(BTypes.typeAny, false)));
                this.set(new BmpStringValue("id"), new BmpStringValue(""));
                // negotiatedSubProtocol starts nil, and secure and open start false.
                this.set(new BmpStringValue("negotiatedSubProtocol"), null);
                this.set(new BmpStringValue("secure"), false);
                this.set(new BmpStringValue("open"), false);
            // A resumed call lands here and retries only the extern, without resetting the fields
            // or making a second connector.
            case 1:
                state = 1;
                // The extern's result is what init, and through it $init$, returns.
                result = websocket_client_endpoint.externWSInitEndpoint(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WebSocketFailoverClient_initFrame frame = new WebSocketFailoverClient_initFrame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = configFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the data as a text frame (finalFrame false: more of the message follows).
     */
    public Object pushText(Strand strand, Object data, boolean dataFlag, boolean finalFrame, boolean finalFrameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // connKey and connector are saved in the frame so that a resumed call uses the same
        // connector object, even if conn was replaced while the strand was suspended.
        BString connKey = null;
        ObjectValue connector = null;
        if (strand.resumeIndex > 0) {
            WebSocketFailoverClient_pushTextFrame frame = (WebSocketFailoverClient_pushTextFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            finalFrame = frame._3;
            finalFrameFlag = frame._syn1;
            connector = frame._5;
            connKey = frame._7;
        } else {
            // On a fresh entry the connector is read from the conn field by name through get.
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        // Arguments and flags pass through unchanged, so the connector applies the defaults; a
        // missing finalFrame with flag false still means a final frame there.
        result = connector.call(strand, "pushText", data, dataFlag, finalFrame, finalFrameFlag);
        if (!strand.isYielded()) {
            return result;
        }
        // By now the connector has already pushed its own frame. This frame goes on top of it, so
        // on resume this method pops first and the connector's pushText then pops its own.
        WebSocketFailoverClient_pushTextFrame frame = new WebSocketFailoverClient_pushTextFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame._3 = finalFrame;
        frame._syn1 = finalFrameFlag;
        frame._5 = connector;
        frame._7 = connKey;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the bytes as a binary frame (finalFrame false: more of the message follows).
     */
    public Object pushBinary(Strand strand, ArrayValue data, boolean dataFlag, boolean finalFrame, boolean finalFrameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString connKey = null;
        ObjectValue connector = null;
        if (strand.resumeIndex > 0) {
            WebSocketFailoverClient_pushBinaryFrame frame = (WebSocketFailoverClient_pushBinaryFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            finalFrame = frame._3;
            finalFrameFlag = frame._syn1;
            connector = frame._5;
            connKey = frame._7;
        } else {
            connKey = new BmpStringValue("conn");
            // Same lookup by name as pushText, done only on a fresh entry.
            connector = (ObjectValue) this.get(connKey);
        }
        // Forwarded as is; the connector defaults finalFrame to true when finalFrameFlag is false.
        result = connector.call(strand, "pushBinary", data, dataFlag, finalFrame, finalFrameFlag);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketFailoverClient_pushBinaryFrame frame = new WebSocketFailoverClient_pushBinaryFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame._3 = finalFrame;
        frame._syn1 = finalFrameFlag;
        frame._5 = connector;
        frame._7 = connKey;
        // state is always 1 here because the connector call is the only place this method can
        // suspend.
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends a ping frame with the data.
     */
    public Object ping(Strand strand, ArrayValue data, boolean dataFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString connKey = null;
        ObjectValue connector = null;
        if (strand.resumeIndex > 0) {
            WebSocketFailoverClient_pingFrame frame = (WebSocketFailoverClient_pingFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            // The connector comes from the frame, not from conn, so the retry reaches the
            // connector that suspended.
            connector = frame._3;
            connKey = frame._5;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        // The ping payload goes to the connector unchanged.
        result = connector.call(strand, "ping", data, dataFlag);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketFailoverClient_pingFrame frame = new WebSocketFailoverClient_pingFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame._3 = connector;
        frame._5 = connKey;
        // On resume this frame supplies data, its flag, the connector and the key.
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends a pong frame with the data.
     */
    public Object pong(Strand strand, ArrayValue data, boolean dataFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString connKey = null;
        ObjectValue connector = null;
        if (strand.resumeIndex > 0) {
            WebSocketFailoverClient_pongFrame frame = (WebSocketFailoverClient_pongFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            connector = frame._3;
            connKey = frame._5;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        // Forwarded to the connector's pong, with the same suspend pattern as ping.
        result = connector.call(strand, "pong", data, dataFlag);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketFailoverClient_pongFrame frame = new WebSocketFailoverClient_pongFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame._3 = connector;
        frame._5 = connKey;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the connection with the status code and reason, waiting up to timeoutInSecs for the
     * peer's close frame.
     */
    public Object close(Strand strand, Object statusCode, boolean statusCodeFlag, Object reason, boolean reasonFlag, long timeoutInSecs, boolean timeoutInSecsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString connKey = null;
        ObjectValue connector = null;
        if (strand.resumeIndex > 0) {
            WebSocketFailoverClient_closeFrame frame = (WebSocketFailoverClient_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            statusCode = frame._2;
            statusCodeFlag = frame._syn0;
            reason = frame._5;
            reasonFlag = frame._syn1;
            timeoutInSecs = frame._4;
            timeoutInSecsFlag = frame._syn2;
            // The resumed call restores the connector saved at suspension rather than reading conn
            // again.
            connector = frame._10;
            connKey = frame._12;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        // All six arguments go through unchanged, so validation and defaults happen in the
        // connector. For example, statusCodeFlag false gives code 1000, and code 1005 comes back
        // as a WsGenericError before any close is sent.
        result = connector.call(strand, "close", statusCode, statusCodeFlag, reason, reasonFlag, timeoutInSecs, timeoutInSecsFlag);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketFailoverClient_closeFrame frame = new WebSocketFailoverClient_closeFrame();
        frame._1 = result;
        frame._2 = statusCode;
        frame._syn0 = statusCodeFlag;
        frame._5 = reason;
        frame._syn1 = reasonFlag;
        frame._4 = timeoutInSecs;
        frame._syn2 = timeoutInSecsFlag;
        frame._10 = connector;
        frame._12 = connKey;
        // Fixed state 1, since the forwarded close is this method's only suspension point.
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Starts reading frames of a connection made with readyOnConnect false.
     */
    public Object ready(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString connKey = null;
        ObjectValue connector = null;
        if (strand.resumeIndex > 0) {
            WebSocketFailoverClient_readyFrame frame = (WebSocketFailoverClient_readyFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            connector = frame._2;
            connKey = frame._4;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        // The connector's own isReady check rejects a second ready, so this method keeps no flag
        // of its own.
        result = connector.call(strand, "ready");
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketFailoverClient_readyFrame frame = new WebSocketFailoverClient_readyFrame();
        frame._1 = result;
        frame._2 = connector;
        frame._4 = connKey;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The attribute of the connection under the key, or nil.
     */
    public Object getAttribute(Strand strand, BString key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Reads the map directly; no frame handling is needed because nothing here involves the
        // strand.
        return this.attributes.get(key);
    }

    /**
     * Keeps the value under the key for the life of the connection.
     */
    public Object setAttribute(Strand strand, BString key, boolean keyFlag, Object value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // put replaces any value already under the key; the method returns nil.
        this.attributes.put(key, value);
        return null;
    }

    /**
     * Removes the attribute under the key and returns its value.
     */
    public Object removeAttribute(Strand strand, BString key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The value taken out of the map is returned to the caller.
        return this.attributes.remove(key);
    }

    /**
     * The connection's id.
     */
    public BString getConnectionId(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Gives the empty string set in init until id is assigned through set.
        return this.id;
    }

    /**
     * The sub protocol the handshake agreed on, or nil.
     */
    public Object getNegotiatedSubProtocol(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Nil unless assigned through set after init.
        return this.negotiatedSubProtocol;
    }

    /**
     * Whether the connection is open.
     */
    public boolean isOpen(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // False from init until set changes it.
        return this.open;
    }

    /**
     * Whether the connection is over TLS.
     */
    public boolean isSecure(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // False from init until set changes it.
        return this.secure;
    }

    /**
     * The HTTP response of the handshake.
     */
    public Object getHttpResponse(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Null when nothing has stored a response.
        return this.response;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, args.length > 0 ? (MapValue) args[0] : null, args.length > 1 && (Boolean) args[1]);
            case "init":
                return init(strand, args.length > 0 ? (MapValue) args[0] : null, args.length > 1 && (Boolean) args[1]);
            case "pushText":
                return pushText(strand, args[0], (Boolean) args[1], args.length > 2 && (Boolean) args[2], args.length > 3 && (Boolean) args[3]);
            case "pushBinary":
                return pushBinary(strand, (ArrayValue) args[0], (Boolean) args[1], args.length > 2 && (Boolean) args[2], args.length > 3 && (Boolean) args[3]);
            case "ping":
                return ping(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "pong":
                return pong(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "close":
                // A missing timeout arrives as 0 with flag false, and the connector then replaces
                // it with 60.
                return close(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3], args.length > 4 ? (Long) args[4] : 0L, args.length > 5 && (Boolean) args[5]);
            case "ready":
                return ready(strand);
            case "getAttribute":
                return getAttribute(strand, (BString) args[0], (Boolean) args[1]);
            case "setAttribute":
                return setAttribute(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "removeAttribute":
                return removeAttribute(strand, (BString) args[0], (Boolean) args[1]);
            case "getConnectionId":
                return getConnectionId(strand);
            case "getNegotiatedSubProtocol":
                return getNegotiatedSubProtocol(strand);
            case "isOpen":
                return isOpen(strand);
            case "isSecure":
                return isSecure(strand);
            case "getHttpResponse":
                return getHttpResponse(strand);
            default:
                // Unknown names throw a runtime exception.
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "attributes":
                return this.attributes;
            case "conn":
                return this.conn;
            case "id":
                return this.id;
            case "negotiatedSubProtocol":
                return this.negotiatedSubProtocol;
            case "secure":
                return this.secure;
            case "open":
                return this.open;
            case "response":
                return this.response;
            case "config":
                return this.config;
            case "targetUrls":
                return this.targetUrls;
            case "failoverIndex":
                return this.failoverIndex;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The update check runs before the switch and before any cast, for every name.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "attributes":
                this.attributes = (MapValue) value;
                return;
            case "conn":
                this.conn = (ObjectValue) value;
                return;
            case "id":
                this.id = (BString) value;
                return;
            case "negotiatedSubProtocol":
                this.negotiatedSubProtocol = (Object) value;
                return;
            case "secure":
                // The cast unboxes, so a null value for secure or open throws.
                this.secure = (Boolean) value;
                return;
            case "open":
                this.open = (Boolean) value;
                return;
            case "response":
                this.response = (Object) value;
                return;
            case "config":
                this.config = (MapValue) value;
                return;
            case "targetUrls":
                this.targetUrls = (ArrayValue) value;
                return;
            case "failoverIndex":
                // The value must be a Long; init passes 0L, which matches this cast.
                this.failoverIndex = (Long) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
        }
    }
}

