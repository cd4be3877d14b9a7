/*
 * Runtime object for the client end of a WebSocket connection to a url. It keeps attributes, id,
 * sub protocol and secure and open flags, plus url, config and the handshake response.
 * Construction runs $init$, then init, then initEndpoint. init stores the fields and a new
 * WebSocketConnector, and initEndpoint opens the connection through a websocket_client_endpoint
 * function chosen by whether config has a retryConfig. The send, close and ready methods forward
 * to the connector in conn. Each method that calls out can save its locals and a state in a frame
 * and restore them on resume. call, get and set work by name.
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
 * Object value of http's WebSocketClient: a WebSocket connection to the url. The server's frames go
 * to the callbackService of its configuration; its actions go to its WebSocketConnector.
 */
public class $value$WebSocketClient extends AbstractObjectValue implements ObjectValue {

    /**
     * Replaced with a fresh map each time init runs its first step.
     */
    public MapValue attributes;
    public ObjectValue conn;
    public BString id;
    /**
     * null after init; set stores any value here without a cast.
     */
    public Object negotiatedSubProtocol;
    public boolean secure;
    public boolean open;
    public Object response;
    /**
     * url and config are stored by init before the connection is opened, and initEndpoint reads
     * config.
     */
    public BString url;
    public MapValue config;


    public $value$WebSocketClient(BObjectType type) {
        super(type);
    }

    /**
     * Connects to the url with the configuration (a default one when none is given).
     */
    public Object $init$(Strand strand, BString url, boolean urlFlag, MapValue config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // State 0 fills in a default configuration and 1 runs init; a resumed strand restores the
        // state and skips a step already done.
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WebSocketClient_$init$Frame frame = (WebSocketClient_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            url = frame._2;
            urlFlag = frame._syn0;
            config = frame._24;
            configFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A configuration is built when the flag is false or the value is null. call
                // passes null and false when it gets only two arguments, so call(strand, "$init$",
                // url, true) takes this branch.
                if (!configFlag || config == null) {
                    config = (MapValue) new $typedesc$WebSocketClientConfiguration(
                            ___init.$type$WebSocketClientConfiguration, new MapValue[0]).instantiate(strand,
                            (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                }
            // Falls through from case 0. init is given true for both flags and a non-null config,
            // so its own default step does nothing.
            case 1:
                state = 1;
                result = this.init(strand, url, true, config, true);
                // If init yielded, its frame is already on the strand. This method's frame is
                // pushed above it, so on resume this method pops first and init then pops its own
                // frame.
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Reached only after a yield; the result returned now is not final, and the strand resumes
        // this method at the saved state.
        WebSocketClient_$init$Frame frame = new WebSocketClient_$init$Frame();
        frame._1 = result;
        frame._2 = url;
        frame._syn0 = urlFlag;
        frame._24 = config;
        frame._syn1 = configFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the url and the configuration, makes the connector and opens the connection.
     */
    public Object init(Strand strand, BString url, boolean urlFlag, MapValue config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WebSocketClient_initFrame frame = (WebSocketClient_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            url = frame._2;
            urlFlag = frame._syn0;
            config = frame._24;
            configFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Same default as in $init$, for callers that reach init directly.
                if (!configFlag || config == null) {
                    config = (MapValue) new $typedesc$WebSocketClientConfiguration(
                            ___init.$type$WebSocketClientConfiguration, new MapValue[0]).instantiate(strand,
                            (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                }
                // All fields are written through set, so checkFieldUpdate runs on each. url and
                // config must be stored before initEndpoint, which reads config.
                this.set(new BmpStringValue("url"), url);
                this.set(new BmpStringValue("config"), config);
                // Each run of this step creates a new connector and resets attributes, id, sub
                // protocol and both flags to their starting values.
                ObjectValue connector = new $value$WebSocketConnector((BObjectType) ___init.$type$WebSocketConnector);
                connector.call(strand, "$init$");
                this.set(new BmpStringValue("conn"), connector);
                this.set(new BmpStringValue("attributes"), new MapValueImpl<>(new BMapType(BTypes.typeAny, false)));
                this.set(new BmpStringValue("id"), new BmpStringValue(""));
                this.set(new BmpStringValue("negotiatedSubProtocol"), null);
                this.set(new BmpStringValue("secure"), false);
                this.set(new BmpStringValue("open"), false);
            // A resumed strand with state 1 lands here directly, so the fields are not set again
            // and the connector already stored is kept.
            case 1:
                state = 1;
                // initEndpoint's result becomes init's result, and through $init$ the result of
                // construction.
                result = this.initEndpoint(strand);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WebSocketClient_initFrame frame = new WebSocketClient_initFrame();
        frame._1 = result;
        frame._2 = url;
        frame._syn0 = urlFlag;
        frame._24 = config;
        frame._syn1 = configFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Opens the connection: with the configuration's retryConfig through externRetryInitEndpoint,
     * which tries again after a failed handshake or a dropped connection, else through
     * externWSInitEndpoint.
     */
    public Object initEndpoint(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        Object retryConfig = null;
        if (strand.resumeIndex > 0) {
            WebSocketClient_initEndpointFrame frame = (WebSocketClient_initEndpointFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            retryConfig = frame._2;
        } else {
            // retryConfig is read only on the first entry. On resume the saved value decides, so
            // the same extern function is called again whatever config holds by then.
            retryConfig = this.config.get(new BmpStringValue("retryConfig"));
        }
        // A null retryConfig selects externWSInitEndpoint and any other value selects
        // externRetryInitEndpoint; both are given this object.
        result = retryConfig != null ? websocket_client_endpoint.externRetryInitEndpoint(strand, this, true)
                : websocket_client_endpoint.externWSInitEndpoint(strand, this, true);
        if (!strand.isYielded()) {
            return result;
        }
        // Saved only after a yield, keeping retryConfig so that the branch cannot change on
        // resume.
        WebSocketClient_initEndpointFrame frame = new WebSocketClient_initEndpointFrame();
        frame._1 = result;
        frame._2 = retryConfig;
        frame.state = 1;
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
        BString connKey = null;
        ObjectValue connector = null;
        // A resumed strand takes the arguments and connector from the saved frame; a fresh call
        // reads conn through get.
        if (strand.resumeIndex > 0) {
            WebSocketClient_pushTextFrame frame = (WebSocketClient_pushTextFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            finalFrame = frame._3;
            finalFrameFlag = frame._syn1;
            connector = frame._5;
            connKey = frame._7;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        // The connector sends the frame; isYielded tells whether it suspended, and only then is a
        // frame saved for resume.
        result = connector.call(strand, "pushText", data, dataFlag, finalFrame, finalFrameFlag);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketClient_pushTextFrame frame = new WebSocketClient_pushTextFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame._3 = finalFrame;
        frame._syn1 = finalFrameFlag;
        frame._5 = connector;
        frame._7 = connKey;
        // State 1 is the only resume point; resumeIndex is raised so that the next entry on this
        // strand pops this frame.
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
            // Same resume scheme as pushText with its own frame class, because the popped frame is
            // cast to it.
            WebSocketClient_pushBinaryFrame frame = (WebSocketClient_pushBinaryFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            finalFrame = frame._3;
            finalFrameFlag = frame._syn1;
            connector = frame._5;
            connKey = frame._7;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        result = connector.call(strand, "pushBinary", data, dataFlag, finalFrame, finalFrameFlag);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketClient_pushBinaryFrame frame = new WebSocketClient_pushBinaryFrame();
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
            // The ping frame keeps the data, its flag, the connector and the key.
            WebSocketClient_pingFrame frame = (WebSocketClient_pingFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            connector = frame._3;
            connKey = frame._5;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        result = connector.call(strand, "ping", data, dataFlag);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketClient_pingFrame frame = new WebSocketClient_pingFrame();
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
            WebSocketClient_pongFrame frame = (WebSocketClient_pongFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            connector = frame._3;
            connKey = frame._5;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        result = connector.call(strand, "pong", data, dataFlag);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketClient_pongFrame frame = new WebSocketClient_pongFrame();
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
            // Status code, reason and timeout come back with their flags, so a resumed close
            // repeats the same request.
            WebSocketClient_closeFrame frame = (WebSocketClient_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            statusCode = frame._2;
            statusCodeFlag = frame._syn0;
            reason = frame._5;
            reasonFlag = frame._syn1;
            timeoutInSecs = frame._4;
            timeoutInSecsFlag = frame._syn2;
            connector = frame._10;
            connKey = frame._12;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        // timeoutInSecs reaches the connector as given; it is 0 when call got fewer than five
        // arguments.
        result = connector.call(strand, "close", statusCode, statusCodeFlag, reason, reasonFlag, timeoutInSecs, timeoutInSecsFlag);
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketClient_closeFrame frame = new WebSocketClient_closeFrame();
        frame._1 = result;
        frame._2 = statusCode;
        frame._syn0 = statusCodeFlag;
        frame._5 = reason;
        frame._syn1 = reasonFlag;
        frame._4 = timeoutInSecs;
        frame._syn2 = timeoutInSecsFlag;
        frame._10 = connector;
        frame._12 = connKey;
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
            // ready takes no arguments, so its frame keeps only the result, the connector and the
            // key.
            WebSocketClient_readyFrame frame = (WebSocketClient_readyFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            connector = frame._2;
            connKey = frame._4;
        } else {
            connKey = new BmpStringValue("conn");
            connector = (ObjectValue) this.get(connKey);
        }
        // Forwards with no arguments; the connector's reply becomes this method's result.
        result = connector.call(strand, "ready");
        if (!strand.isYielded()) {
            return result;
        }
        WebSocketClient_readyFrame frame = new WebSocketClient_readyFrame();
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
        // Reads the map made by init; keyFlag is not read.
        return this.attributes.get(key);
    }

    /**
     * Keeps the value under the key for the life of the connection.
     */
    public Object setAttribute(Strand strand, BString key, boolean keyFlag, Object value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Neither flag is read; the value goes into the map as given.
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
        // Returns whatever the map's remove returns.
        return this.attributes.remove(key);
    }

    /**
     * The connection's id.
     */
    public BString getConnectionId(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The empty string from init until set replaces it.
        return this.id;
    }

    /**
     * The sub protocol the handshake agreed on, or nil.
     */
    public Object getNegotiatedSubProtocol(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return this.negotiatedSubProtocol;
    }

    /**
     * Whether the connection is open.
     */
    public boolean isOpen(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // false from init; in this class only set changes it.
        return this.open;
    }

    /**
     * Whether the connection is over TLS.
     */
    public boolean isSecure(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return this.secure;
    }

    /**
     * The HTTP response of the handshake.
     */
    public Object getHttpResponse(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only set fills response, so this returns null before that.
        return this.response;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                // Only url and its flag are required. With two arguments, config is null and
                // configFlag false, which makes $init$ build a default configuration.
                return $init$(strand, (BString) args[0], (Boolean) args[1], args.length > 2 ? (MapValue) args[2] : null, args.length > 3 && (Boolean) args[3]);
            case "init":
                // Arguments are parsed as for $init$, so init called by name alone also gets a
                // default configuration.
                return init(strand, (BString) args[0], (Boolean) args[1], args.length > 2 ? (MapValue) args[2] : null, args.length > 3 && (Boolean) args[3]);
            case "initEndpoint":
                // Reachable by name, so initEndpoint can run again on an existing object with
                // whatever config then holds.
                return initEndpoint(strand);
            case "pushText":
                // Missing trailing arguments default to false: [data, true] gives finalFrame false
                // and finalFrameFlag false.
                return pushText(strand, args[0], (Boolean) args[1], args.length > 2 && (Boolean) args[2], args.length > 3 && (Boolean) args[3]);
            case "pushBinary":
                return pushBinary(strand, (ArrayValue) args[0], (Boolean) args[1], args.length > 2 && (Boolean) args[2], args.length > 3 && (Boolean) args[3]);
            case "ping":
                return ping(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "pong":
                return pong(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "close":
                // [code, true, reason, true] gives a timeout of 0 and a false timeout flag; fewer
                // than four arguments throw ArrayIndexOutOfBoundsException.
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
                // Any other name is rejected, field names included.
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
                // Primitive flags are returned boxed as Boolean.
                return this.secure;
            case "open":
                return this.open;
            case "response":
                return this.response;
            case "url":
                return this.url;
            case "config":
                return this.config;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // Runs before the switch, so the check also covers unknown names before the exception
        // below.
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
                // Unboxed from Boolean, so a null value for secure or open throws
                // NullPointerException.
                this.secure = (Boolean) value;
                return;
            case "open":
                this.open = (Boolean) value;
                return;
            case "response":
                this.response = (Object) value;
                return;
            case "url":
                this.url = (BString) value;
                return;
            case "config":
                this.config = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
        }
    }
}

