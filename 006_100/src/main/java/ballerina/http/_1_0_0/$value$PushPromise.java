/*
 * Models a push promise whose path and method are held in two public BString fields, while every
 * header operation is passed, together with this object, to an extern function in
 * http_push_promise. Each method is a resumable step on a Strand. It throws if the strand is
 * cancelled and restores its arguments and state from the top saved frame when resumeIndex is
 * positive. If its callee yields, it pushes a frame with that state and its arguments before
 * returning. $init$ applies defaults and then calls init to store the fields. call, get, set and
 * setOnInitialization dispatch by name and throw BLangRuntimeException for an unknown name.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.net.http.nativeimpl.HeaderValues;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Object value of http's PushPromise: an HTTP/2 push promise: its path, method and headers (kept by ExternPushPromise).
 */
public class $value$PushPromise extends AbstractObjectValue implements ObjectValue {

    /**
     * Besides direct access, both fields are read and written by name through get, set and
     * setOnInitialization.
     */
    public BString path;
    public BString method;

    public $value$PushPromise(BObjectType type) {
        super(type);
    }

    /**
     * The path defaults to "/" and the method to "GET"; then init runs.
     */
    public Object $init$(Strand strand, BString path, boolean pathFlag, BString method, boolean methodFlag) {
        // The cancel check comes before any saved frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // On resume the saved path and method are the ones already defaulted, and state is 1, so
        // the defaults are not applied again.
        if (strand.resumeIndex > 0) {
            PushPromise_$init$Frame frame = (PushPromise_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            path = frame._2;
            pathFlag = frame._syn0;
            method = frame._4;
            methodFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A false flag discards the passed value in favour of its default: $init$(strand,
                // null, false, "POST", true) ends with path "/" and method "POST".
                if (!pathFlag) {
                    path = new BmpStringValue("/");
                }
                if (!methodFlag) {
                    method = new BmpStringValue("GET");
                }
            case 1:
                // State is set to 1 before the call so that, if init yields, the saved frame
                // resumes here and calls init again with the same values.
                state = 1;
                // Both flags are passed as true because the defaults are already filled in.
                result = this.init(strand, path, true, method, true);
                // A yield breaks out to the frame-saving code below; otherwise control falls into
                // case 2 and returns init's result.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Any frame a yielding callee pushed before returning lies below this one, so on resume
        // this frame is popped first and the callee then pops its own.
        PushPromise_$init$Frame frame = new PushPromise_$init$Frame();
        frame._1 = result;
        frame._2 = path;
        frame._syn0 = pathFlag;
        frame._4 = method;
        frame._syn1 = methodFlag;
        frame.state = state;
        // Advancing resumeIndex marks a saved frame, which is why the next call of this method on
        // the strand restores it instead of starting fresh.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the path and the method.
     */
    public Object init(Strand strand, BString path, boolean pathFlag, BString method, boolean methodFlag) {
        // init carries the same cancel check and resume logic as $init$, with its own frame type.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A resumed init restores path, method and their flags from its own frame type, distinct
        // from the one $init$ uses.
        if (strand.resumeIndex > 0) {
            PushPromise_initFrame frame = (PushPromise_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            path = frame._2;
            pathFlag = frame._syn0;
            method = frame._4;
            methodFlag = frame._syn1;
            state = frame.state;
        }
        // The flags are not consulted: state 0 stores both values as given, even null, and falls
        // into case 1 to return null.
        switch (state) {
            case 0:
                this.path = path;
                this.method = method;
                result = null;
            case 1:
                return result;
            // A restored state of 1 returns the saved result without storing again; any other
            // state pushes a new frame and returns.
            default:
                break;
        }
        // This frame keeps the arguments, so a resumed init would store the same path and method.
        PushPromise_initFrame frame = new PushPromise_initFrame();
        frame._1 = result;
        frame._2 = path;
        frame._syn0 = pathFlag;
        frame._4 = method;
        frame._syn1 = methodFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the promise has the header.
     */
    public boolean hasHeader(Strand strand, BString headerName, boolean headerNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PushPromise_hasHeaderFrame frame = (PushPromise_hasHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            state = frame.state;
        }
        // Fresh calls and resumed ones both run the extern call; state 1 is recorded first, so a
        // yield resumes at this same call.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // headerNameFlag is not forwarded; true is always passed with the name as
                // supplied.
                result = ballerina.http._1_0_0.http2.http_push_promise.externPromiseHasHeader(strand, this, true, headerName, true);
                if (strand.isYielded()) {
                    break;
                }
            // A call resumed with state 2 returns the result saved in its frame without calling
            // again.
            case 2:
                return result;
            default:
                break;
        }
        // The header name and flag are saved so the resumed call asks about the same header.
        PushPromise_hasHeaderFrame frame = new PushPromise_hasHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame.state = state;
        // resumeIndex advances past the new frame, which is how the next call on this strand knows
        // to resume.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The first value of the header.
     */
    public BString getHeader(Strand strand, BString headerName, boolean headerNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PushPromise_getHeaderFrame frame = (PushPromise_getHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The result is whatever externPromiseGetHeader returns for the name, passed back
                // unchanged.
                result = ballerina.http._1_0_0.http2.http_push_promise.externPromiseGetHeader(strand, this, true, headerName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // On yield the frame keeps the name, so the resumed getHeader queries the same header.
        PushPromise_getHeaderFrame frame = new PushPromise_getHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * All values of the header.
     */
    public ArrayValue getHeaders(Strand strand, BString headerName, boolean headerNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PushPromise_getHeadersFrame frame = (PushPromise_getHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The array comes straight from externPromiseGetHeaders; this method neither
                // copies nor checks it.
                result = ballerina.http._1_0_0.http2.http_push_promise.externPromiseGetHeaders(strand, this, true, headerName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        PushPromise_getHeadersFrame frame = new PushPromise_getHeadersFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds a value to the header.
     */
    public Object addHeader(Strand strand, BString headerName, boolean headerNameFlag, BString headerValue, boolean headerValueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A resumed call restores the name, the value and both flags from the frame.
        if (strand.resumeIndex > 0) {
            PushPromise_addHeaderFrame frame = (PushPromise_addHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            headerValue = frame._3;
            headerValueFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Name and value are both forwarded with their flags forced to true; the Object
                // result from the extern call is returned unchanged.
                result = ballerina.http._1_0_0.http2.http_push_promise.externPromiseAddHeader(strand, this, true, headerName, true, headerValue, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        PushPromise_addHeaderFrame frame = new PushPromise_addHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        // Both arguments are saved, so a resumed call adds the same value to the same header.
        frame._3 = headerValue;
        frame._syn1 = headerValueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the header to the one value.
     */
    public Object setHeader(Strand strand, BString headerName, boolean headerNameFlag, BString headerValue, boolean headerValueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PushPromise_setHeaderFrame frame = (PushPromise_setHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            headerValue = frame._3;
            headerValueFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Same shape as addHeader; only the extern function called differs.
                result = ballerina.http._1_0_0.http2.http_push_promise.externPromiseSetHeader(strand, this, true, headerName, true, headerValue, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Name, value and flags are saved, so the resumed call sets the same header to the same
        // value.
        PushPromise_setHeaderFrame frame = new PushPromise_setHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = headerValue;
        frame._syn1 = headerValueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes the header.
     */
    public Object removeHeader(Strand strand, BString headerName, boolean headerNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PushPromise_removeHeaderFrame frame = (PushPromise_removeHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Only the header name is forwarded; the extern function decides what happens when
                // the header is absent.
                result = ballerina.http._1_0_0.http2.http_push_promise.externPromiseRemoveHeader(strand, this, true, headerName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // The saved name lets a resumed call remove the same header.
        PushPromise_removeHeaderFrame frame = new PushPromise_removeHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes every header.
     */
    public Object removeAllHeaders(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PushPromise_removeAllHeadersFrame frame = (PushPromise_removeAllHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // There are no arguments, so only this object is passed, and the saved frame holds
                // nothing but result and state.
                result = ballerina.http._1_0_0.http2.http_push_promise.externRemoveAllHeaders(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        PushPromise_removeAllHeadersFrame frame = new PushPromise_removeAllHeadersFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The names of the headers.
     */
    public ArrayValue getHeaderNames(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PushPromise_getHeaderNamesFrame frame = (PushPromise_getHeaderNamesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The names array is returned as externPromiseGetHeaderNames gives it.
                result = ballerina.http._1_0_0.http2.http_push_promise.externPromiseGetHeaderNames(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // As in the other header methods, this frame is pushed only on a yield or an unknown
        // state.
        PushPromise_getHeaderNamesFrame frame = new PushPromise_getHeaderNamesFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Arguments are read by position (name, flag, then value, flag); each Boolean is unboxed,
        // so a null flag throws NullPointerException and a wrong type throws ClassCastException.
        switch (funcName) {
            case "$init$":
                // $init$ is reached through this name as well, so the defaults apply here too when
                // a flag is false.
                return $init$(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "init":
                return init(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "hasHeader":
                return hasHeader(strand, (BString) args[0], (Boolean) args[1]);
            case "getHeader":
                return getHeader(strand, (BString) args[0], (Boolean) args[1]);
            case "getHeaders":
                return getHeaders(strand, (BString) args[0], (Boolean) args[1]);
            case "addHeader":
                return addHeader(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setHeader":
                return setHeader(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "removeHeader":
                return removeHeader(strand, (BString) args[0], (Boolean) args[1]);
            case "removeAllHeaders":
                return removeAllHeaders(strand);
            case "getHeaderNames":
                return getHeaderNames(strand);
        }
        // Any name not listed, including a field name, ends here.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        // Only path and method can be read; any other name, method names included, throws.
        switch (fieldName.getValue()) {
            case "path":
                return this.path;
            case "method":
                return this.method;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs before the name is matched, so it sees every update, including
        // ones for names this object lacks.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "path":
                // The value is cast, so a value that is not a BString throws ClassCastException.
                this.path = (BString) value;
                return;
            case "method":
                this.method = (BString) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Same as set, except that checkFieldUpdateOnInitialization does the check.
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "path":
                this.path = (BString) value;
                return;
            case "method":
                this.method = (BString) value;
                return;
        }
        // Any name other than path or method throws, as in set.
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

}
