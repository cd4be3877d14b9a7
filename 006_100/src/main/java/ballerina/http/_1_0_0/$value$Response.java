/*
 * Represents an HTTP response. The status fields live on the object, while headers, content type
 * and body are delegated to an entity object obtained through http_response extern calls. Every
 * method is a resumable step machine: a state number picks the step, each call that can suspend
 * the strand is followed by an isYielded check, and on suspension the locals and state are pushed
 * as a frame onto strand.frames so the next call with resumeIndex above zero re-enters the same
 * step. Header methods use the entity without its body. Payload getters load the full entity and
 * wrap read errors. Payload setters write into the body-less entity and then set it back on the
 * response.
 */
package ballerina.http._1_0_0;

import java.util.List;

import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.net.http.nativeimpl.HeaderValues;
import org.belmezo.jvm.BallerinaErrors;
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
 * Object value of http's Response: an HTTP response: its status, headers and body (a mime Entity kept by ExternResponse).
 */
public class $value$Response extends AbstractObjectValue implements ObjectValue {

    /**
     * $init$ sets this to 200. get returns it boxed as a Long, and set converts the incoming value
     * with TypeChecker.anyToInt.
     */
    public long statusCode;
    public BString reasonPhrase;
    public BString server;
    public BString resolvedRequestedURI;
    /**
     * Kept as a plain Object: set and setOnInitialization store the value without a cast. $init$
     * leaves it null.
     */
    public Object cacheControl;

    public $value$Response(BObjectType type) {
        super(type);
    }

    /**
     * Adds a value to the header through the entity.
     */
    public Object addHeader(Strand strand, BString headerName, boolean headerNameFlag, BString headerValue, boolean headerValueFlag, Object position, boolean positionFlag) {
        // Checked before any frame is popped, so cancellation wins over resumption.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        // On resume, the arguments passed in are replaced by the ones saved in the frame, so a
        // resumed call keeps working on the original header name, value and position.
        if (strand.resumeIndex > 0) {
            Response_addHeaderFrame frame = (Response_addHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            headerValue = frame._3;
            headerValueFlag = frame._syn1;
            position = frame._4;
            positionFlag = frame._syn2;
            entity = frame._8;
            callResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Default handling happens only in state 0. A resumed call skips it and uses the
                // position restored from the frame.
                if (!positionFlag) {
                    position = LEADING;
                }
            case 1:
                // The state is recorded before the call, so if the strand yields, the saved frame
                // makes the next run repeat this entity lookup and not skip it.
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                // On a yield, the remaining steps are skipped and control falls to the
                // frame-saving code after the switch.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Every flag is passed as true because the default position has already been
                // filled in here. The entity's method does the actual add.
                callResult = entity.call(strand, "addHeader", headerName, true, headerValue, true, position, true);
                if (strand.isYielded()) {
                    break;
                }
                // The method's own result is null once both steps finish; the entity's return
                // value stays in callResult.
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        // Reached only by a break on yield or an unknown state. The frame holds everything needed
        // to restart at the recorded state, and resumeIndex is raised so the next call pops it.
        Response_addHeaderFrame frame = new Response_addHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = headerValue;
        frame._syn1 = headerValueFlag;
        frame._4 = position;
        frame._syn2 = positionFlag;
        frame._8 = entity;
        frame._6 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the header to the one value, replacing any other, through the entity.
     */
    public Object setHeader(Strand strand, BString headerName, boolean headerNameFlag, BString headerValue, boolean headerValueFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setHeaderFrame frame = (Response_setHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            headerValue = frame._3;
            headerValueFlag = frame._syn1;
            position = frame._4;
            positionFlag = frame._syn2;
            entity = frame._5;
            callResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // As in addHeader, an omitted position becomes LEADING before the entity is
                // fetched.
                if (!positionFlag) {
                    position = LEADING;
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Same two-step path as addHeader; only the entity method name differs, so the
                // entity decides how existing values are replaced.
                callResult = entity.call(strand, "setHeader", headerName, true, headerValue, true, position, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        Response_setHeaderFrame frame = new Response_setHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = headerValue;
        frame._syn1 = headerValueFlag;
        frame._4 = position;
        frame._syn2 = positionFlag;
        frame._5 = entity;
        frame._6 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The first value of the header; the entity panics when there is no such header.
     */
    public BString getHeader(Strand strand, BString headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getHeaderFrame frame = (Response_getHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            position = frame._3;
            positionFlag = frame._syn1;
            entity = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only state 0 supplies the default position; a resumed call uses the saved one.
                if (!positionFlag) {
                    position = LEADING;
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The cast to BString throws ClassCastException if the entity returns any other
                // kind of value. A missing header is handled inside the entity, not here.
                result = (BString) entity.call(strand, "getHeader", headerName, true, position, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Response_getHeaderFrame frame = new Response_getHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = position;
        frame._syn1 = positionFlag;
        frame._7 = entity;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * All values of the header.
     */
    public ArrayValue getHeaders(Strand strand, BString headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getHeadersFrame frame = (Response_getHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            position = frame._3;
            positionFlag = frame._syn1;
            entity = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // An omitted position defaults to LEADING, as in the other header methods.
                if (!positionFlag) {
                    position = LEADING;
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The array comes straight from the entity and is returned as is; getCookies
                // relies on it for the set-cookie values.
                result = (ArrayValue) entity.call(strand, "getHeaders", headerName, true, position, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Response_getHeadersFrame frame = new Response_getHeadersFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = position;
        frame._syn1 = positionFlag;
        frame._7 = entity;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The names of the headers.
     */
    public ArrayValue getHeaderNames(Strand strand, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getHeaderNamesFrame frame = (Response_getHeaderNamesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            position = frame._2;
            positionFlag = frame._syn0;
            entity = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // This method's only optional argument is the position, defaulted to LEADING.
                if (!positionFlag) {
                    position = LEADING;
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Forwards with only the position argument; the result array is the entity's list
                // of names.
                result = (ArrayValue) entity.call(strand, "getHeaderNames", position, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Response_getHeaderNamesFrame frame = new Response_getHeaderNamesFrame();
        frame._1 = result;
        frame._2 = position;
        frame._syn0 = positionFlag;
        frame._6 = entity;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the header is set.
     */
    public boolean hasHeader(Strand strand, BString headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_hasHeaderFrame frame = (Response_hasHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            position = frame._3;
            positionFlag = frame._syn1;
            entity = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // An omitted position defaults to LEADING.
                if (!positionFlag) {
                    position = LEADING;
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The Boolean returned by the entity is unboxed into the primitive result. A null
                // return would throw NullPointerException, and a non-Boolean would throw
                // ClassCastException.
                result = (Boolean) entity.call(strand, "hasHeader", headerName, true, position, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Response_hasHeaderFrame frame = new Response_hasHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = position;
        frame._syn1 = positionFlag;
        frame._4 = entity;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes the header with all its values.
     */
    public Object removeHeader(Strand strand, BString headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_removeHeaderFrame frame = (Response_removeHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            position = frame._3;
            positionFlag = frame._syn1;
            entity = frame._4;
            callResult = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // An omitted position defaults to LEADING.
                if (!positionFlag) {
                    position = LEADING;
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Removes the named header through the entity; the method returns null whatever
                // the entity returned.
                callResult = entity.call(strand, "removeHeader", headerName, true, position, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        Response_removeHeaderFrame frame = new Response_removeHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = position;
        frame._syn1 = positionFlag;
        frame._4 = entity;
        frame._5 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes every header.
     */
    public Object removeAllHeaders(Strand strand, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_removeAllHeadersFrame frame = (Response_removeAllHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            position = frame._2;
            positionFlag = frame._syn0;
            entity = frame._3;
            callResult = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!positionFlag) {
                    position = LEADING;
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Clears every header through the entity, scoped by the position argument.
                callResult = entity.call(strand, "removeAllHeaders", position, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        Response_removeAllHeadersFrame frame = new Response_removeAllHeadersFrame();
        frame._1 = result;
        frame._2 = position;
        frame._syn0 = positionFlag;
        frame._3 = entity;
        frame._4 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The content type of the entity.
     */
    public BString getContentType(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getContentTypeFrame frame = (Response_getContentTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entity = frame._2;
            state = frame.state;
        }
        switch (state) {
            // With no optional arguments there is nothing to default, so state 0 falls straight
            // into the entity lookup.
            case 0:
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The cast to BString throws ClassCastException if the entity returns another
                // type.
                result = (BString) entity.call(strand, "getContentType");
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Response_getContentTypeFrame frame = new Response_getContentTypeFrame();
        frame._1 = result;
        frame._2 = entity;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the content type of the entity; an invalid one gives mime's error.
     */
    public Object setContentType(Strand strand, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setContentTypeFrame frame = (Response_setContentTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            contentType = frame._2;
            contentTypeFlag = frame._syn0;
            entity = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The entity's return value becomes this method's result unchanged, so an error
                // from an invalid content type reaches the caller as a returned value, not an
                // exception.
                result = entity.call(strand, "setContentType", contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Response_setContentTypeFrame frame = new Response_setContentTypeFrame();
        frame._1 = result;
        frame._2 = contentType;
        frame._syn0 = contentTypeFlag;
        frame._3 = entity;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The entity's json payload; an error of reading it becomes a GenericClientError with that error as its cause.
     */
    public Object getJsonPayload(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object entityResult = null;
        ObjectValue entity = null;
        Object payload = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getJsonPayloadFrame frame = (Response_getJsonPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entityResult = frame._2;
            entity = frame._3;
            payload = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Uses getEntity, not getEntityWithoutBody, because the body must be available to
                // read the payload.
                entityResult = this.getEntity(strand);
                if (strand.isYielded()) {
                    break;
                }
                // An error from fetching the entity is returned as is, without the
                // GenericClientError wrapper. Only errors from reading the payload itself are
                // wrapped.
                if (entityResult instanceof ErrorValue) {
                    result = entityResult;
                    return result;
                }
                entity = (ObjectValue) entityResult;
            case 2:
                state = 2;
                payload = entity.call(strand, "getJson");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    // Example: if getJson returns a parse error E, the caller gets a
                    // GenericClientError with the message "Error occurred while retrieving the
                    // json payload from the response" and E as its cause.
                    result = payloadError("Error occurred while retrieving the json payload from the response", (ErrorValue) payload);
                    return result;
                }
                // Any non-error value, including nil, is passed through unchanged.
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Response_getJsonPayloadFrame frame = new Response_getJsonPayloadFrame();
        frame._1 = result;
        frame._2 = entityResult;
        frame._3 = entity;
        frame._4 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The entity's xml payload; an error of reading it becomes a GenericClientError with that error as its cause.
     */
    public Object getXmlPayload(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object entityResult = null;
        ObjectValue entity = null;
        Object payload = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getXmlPayloadFrame frame = (Response_getXmlPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entityResult = frame._2;
            entity = frame._3;
            payload = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Same flow as getJsonPayload: full entity first, and its error returned
                // unwrapped.
                entityResult = this.getEntity(strand);
                if (strand.isYielded()) {
                    break;
                }
                if (entityResult instanceof ErrorValue) {
                    result = entityResult;
                    return result;
                }
                entity = (ObjectValue) entityResult;
            case 2:
                state = 2;
                // Reads through the entity's getXml. Read errors are wrapped with an xml-specific
                // message.
                payload = entity.call(strand, "getXml");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the xml payload from the response", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Response_getXmlPayloadFrame frame = new Response_getXmlPayloadFrame();
        frame._1 = result;
        frame._2 = entityResult;
        frame._3 = entity;
        frame._4 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The entity's text payload; an error of reading it becomes a GenericClientError with that error as its cause.
     */
    public Object getTextPayload(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object entityResult = null;
        ObjectValue entity = null;
        Object payload = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getTextPayloadFrame frame = (Response_getTextPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entityResult = frame._2;
            entity = frame._3;
            payload = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Same flow as getJsonPayload, with the text reader.
                entityResult = this.getEntity(strand);
                if (strand.isYielded()) {
                    break;
                }
                if (entityResult instanceof ErrorValue) {
                    result = entityResult;
                    return result;
                }
                entity = (ObjectValue) entityResult;
            case 2:
                state = 2;
                // Read errors from getText become a GenericClientError whose cause is the original
                // error.
                payload = entity.call(strand, "getText");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the text payload from the response", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Response_getTextPayloadFrame frame = new Response_getTextPayloadFrame();
        frame._1 = result;
        frame._2 = entityResult;
        frame._3 = entity;
        frame._4 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The entity's binary payload; an error of reading it becomes a GenericClientError with that error as its cause.
     */
    public Object getBinaryPayload(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object entityResult = null;
        ObjectValue entity = null;
        Object payload = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getBinaryPayloadFrame frame = (Response_getBinaryPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entityResult = frame._2;
            entity = frame._10;
            payload = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Same flow as getJsonPayload; the entity must carry its body.
                entityResult = this.getEntity(strand);
                if (strand.isYielded()) {
                    break;
                }
                if (entityResult instanceof ErrorValue) {
                    result = entityResult;
                    return result;
                }
                entity = (ObjectValue) entityResult;
            case 2:
                state = 2;
                // getByteArray supplies the bytes; its errors are wrapped with the binary message.
                payload = entity.call(strand, "getByteArray");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the binary payload from the response", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Response_getBinaryPayloadFrame frame = new Response_getBinaryPayloadFrame();
        frame._1 = result;
        frame._2 = entityResult;
        frame._10 = entity;
        frame._9 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The entity's byte channel; an error of reading it becomes a GenericClientError with that error as its cause.
     */
    public Object getByteChannel(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object entityResult = null;
        ObjectValue entity = null;
        Object payload = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getByteChannelFrame frame = (Response_getByteChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entityResult = frame._2;
            entity = frame._10;
            payload = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Same flow as the other payload getters.
                entityResult = this.getEntity(strand);
                if (strand.isYielded()) {
                    break;
                }
                if (entityResult instanceof ErrorValue) {
                    result = entityResult;
                    return result;
                }
                entity = (ObjectValue) entityResult;
            case 2:
                state = 2;
                // The channel object from the entity is returned directly. Only an ErrorValue is
                // wrapped.
                payload = entity.call(strand, "getByteChannel");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the byte channel from the response", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Response_getByteChannelFrame frame = new Response_getByteChannelFrame();
        frame._1 = result;
        frame._2 = entityResult;
        frame._10 = entity;
        frame._9 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The entity's body parts; an error of reading it becomes a GenericClientError with that error as its cause.
     */
    public Object getBodyParts(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object entityResult = null;
        ObjectValue entity = null;
        Object payload = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getBodyPartsFrame frame = (Response_getBodyPartsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entityResult = frame._2;
            entity = frame._10;
            payload = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Same flow as the other payload getters.
                entityResult = this.getEntity(strand);
                if (strand.isYielded()) {
                    break;
                }
                if (entityResult instanceof ErrorValue) {
                    result = entityResult;
                    return result;
                }
                entity = (ObjectValue) entityResult;
            case 2:
                state = 2;
                // Body-part read errors are wrapped like the other payload errors; any other
                // result is returned unchanged.
                payload = entity.call(strand, "getBodyParts");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the body parts from the response", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Response_getBodyPartsFrame frame = new Response_getBodyPartsFrame();
        frame._1 = result;
        frame._2 = entityResult;
        frame._10 = entity;
        frame._9 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The message's entity (ExternRequest/ExternResponse).
     */
    public Object getEntity(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getEntityFrame frame = (Response_getEntityFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The extern call returns either an entity or an error value. Callers such as
                // getJsonPayload check for ErrorValue before casting.
                result = http_response.externGetResEntity(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Response_getEntityFrame frame = new Response_getEntityFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Makes the entity the message's entity.
     */
    public Object setEntity(Strand strand, ObjectValue entity, boolean entityFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setEntityFrame frame = (Response_setEntityFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entity = frame._2;
            entityFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Stores the entity on this response through the extern call. The payload setters
                // call this last so the entity they changed becomes the response's entity.
                http_response.externSetResEntity(strand, this, true, entity, true);
                if (strand.isYielded()) {
                    break;
                }
                // The method returns null once the extern call completes without yielding.
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Response_setEntityFrame frame = new Response_setEntityFrame();
        frame._1 = result;
        frame._2 = entity;
        frame._syn0 = entityFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The message's entity, without reading a body.
     */
    public ObjectValue getEntityWithoutBody(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getEntityWithoutBodyFrame frame = (Response_getEntityWithoutBodyFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Unlike getEntity, the result is typed as ObjectValue. All header and
                // content-type methods and every payload setter start here.
                result = http_response.externGetResEntityWithoutBody(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Response_getEntityWithoutBodyFrame frame = new Response_getEntityWithoutBodyFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A new, empty entity, now the message's entity.
     */
    public ObjectValue createNewEntity(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_createNewEntityFrame frame = (Response_createNewEntityFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Creates and attaches a fresh entity through the extern call and returns it.
                result = http_response.externCreateNewResEntity(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Response_createNewEntityFrame frame = new Response_createNewEntityFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the entity's body through Entity.setJson; the content type defaults to application/json.
     */
    public Object setJsonPayload(Strand strand, Object payload, boolean payloadFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object setResult = null;
        Object entityResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setJsonPayloadFrame frame = (Response_setJsonPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._4;
            setResult = frame._5;
            entityResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The default content type is applied only when the caller omitted it; an explicit
                // value, even an empty string, is kept.
                if (!contentTypeFlag) {
                    contentType = new BmpStringValue("application/json");
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The payload and content type are written into the body-less entity before it is
                // attached.
                setResult = entity.call(strand, "setJson", payload, true, contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // Attaching the entity comes after setJson, so the response is given the entity
                // only once its body has been written. This is the last step before returning
                // null.
                entityResult = this.setEntity(strand, entity, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        Response_setJsonPayloadFrame frame = new Response_setJsonPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._4 = entity;
        frame._5 = setResult;
        frame._6 = entityResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the entity's body through Entity.setXml; the content type defaults to application/xml.
     */
    public Object setXmlPayload(Strand strand, XMLValue payload, boolean payloadFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object setResult = null;
        Object entityResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setXmlPayloadFrame frame = (Response_setXmlPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._4;
            setResult = frame._5;
            entityResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The default is application/xml when the caller gave no content type.
                if (!contentTypeFlag) {
                    contentType = new BmpStringValue("application/xml");
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Same order as setJsonPayload: fetch the entity, write the body with setXml, then
                // attach the entity.
                setResult = entity.call(strand, "setXml", payload, true, contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                entityResult = this.setEntity(strand, entity, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        Response_setXmlPayloadFrame frame = new Response_setXmlPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._4 = entity;
        frame._5 = setResult;
        frame._6 = entityResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the entity's body through Entity.setText; the content type defaults to text/plain.
     */
    public Object setTextPayload(Strand strand, BString payload, boolean payloadFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object setResult = null;
        Object entityResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setTextPayloadFrame frame = (Response_setTextPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._4;
            setResult = frame._5;
            entityResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!contentTypeFlag) {
                    // The default is text/plain when the caller gave no content type.
                    contentType = new BmpStringValue("text/plain");
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Same three steps as the other setters, using setText.
                setResult = entity.call(strand, "setText", payload, true, contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                entityResult = this.setEntity(strand, entity, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        Response_setTextPayloadFrame frame = new Response_setTextPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._4 = entity;
        frame._5 = setResult;
        frame._6 = entityResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the entity's body through Entity.setByteArray; the content type defaults to application/octet-stream.
     */
    public Object setBinaryPayload(Strand strand, ArrayValue payload, boolean payloadFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object setResult = null;
        Object entityResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setBinaryPayloadFrame frame = (Response_setBinaryPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._4;
            setResult = frame._5;
            entityResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!contentTypeFlag) {
                    // An omitted content type becomes application/octet-stream.
                    contentType = new BmpStringValue("application/octet-stream");
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The byte array goes to setByteArray; the entity is then attached with setEntity.
                setResult = entity.call(strand, "setByteArray", payload, true, contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                entityResult = this.setEntity(strand, entity, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        Response_setBinaryPayloadFrame frame = new Response_setBinaryPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._4 = entity;
        frame._5 = setResult;
        frame._6 = entityResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the entity's body through Entity.setByteChannel; the content type defaults to application/octet-stream.
     */
    public Object setByteChannel(Strand strand, ObjectValue payload, boolean payloadFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object setResult = null;
        Object entityResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setByteChannelFrame frame = (Response_setByteChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._4;
            setResult = frame._5;
            entityResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!contentTypeFlag) {
                    // An omitted content type becomes application/octet-stream, as for binary
                    // payloads.
                    contentType = new BmpStringValue("application/octet-stream");
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The channel object goes to the entity's setByteChannel before the entity is
                // attached.
                setResult = entity.call(strand, "setByteChannel", payload, true, contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                entityResult = this.setEntity(strand, entity, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        Response_setByteChannelFrame frame = new Response_setByteChannelFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._4 = entity;
        frame._5 = setResult;
        frame._6 = entityResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the entity's body through Entity.setBodyParts; the content type defaults to multipart/form-data.
     */
    public Object setBodyParts(Strand strand, ArrayValue payload, boolean payloadFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object setResult = null;
        Object entityResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setBodyPartsFrame frame = (Response_setBodyPartsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._4;
            setResult = frame._5;
            entityResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!contentTypeFlag) {
                    // An omitted content type becomes multipart/form-data.
                    contentType = new BmpStringValue("multipart/form-data");
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The body-part array goes to setBodyParts, then the entity is attached.
                setResult = entity.call(strand, "setBodyParts", payload, true, contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                entityResult = this.setEntity(strand, entity, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        Response_setBodyPartsFrame frame = new Response_setBodyPartsFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._4 = entity;
        frame._5 = setResult;
        frame._6 = entityResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the entity's body through Entity.setFileAsEntityBody; the content type defaults to application/octet-stream.
     */
    public Object setFileAsPayload(Strand strand, BString payload, boolean payloadFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object setResult = null;
        Object entityResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setFileAsPayloadFrame frame = (Response_setFileAsPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._4;
            setResult = frame._5;
            entityResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // An omitted content type becomes application/octet-stream.
                if (!contentTypeFlag) {
                    contentType = new BmpStringValue("application/octet-stream");
                }
            case 1:
                state = 1;
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The string payload is handed to setFileAsEntityBody, and the entity is then
                // attached like the other setters.
                setResult = entity.call(strand, "setFileAsEntityBody", payload, true, contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                entityResult = this.setEntity(strand, entity, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        Response_setFileAsPayloadFrame frame = new Response_setFileAsPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._4 = entity;
        frame._5 = setResult;
        frame._6 = entityResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the body by the payload's type: string as text, xml, byte[] as binary, Entity[] as body parts, a byte channel, or else json.
     */
    public Object setPayload(Strand strand, Object payload, boolean payloadFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object setResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_setPayloadFrame frame = (Response_setPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            setResult = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // payloadKind is evaluated again in every state, and it returns one kind per
                // payload, so exactly one setter runs. Each setter is given null and false for the
                // content type so its own default applies. Example: a byte[] payload fails kinds 1
                // and 2, matches 3, and goes to setBinaryPayload with application/octet-stream.
                if (payloadKind(payload) == 1) {
    setResult = this.setTextPayload(strand, (BString) payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // An xml value is sent to setXmlPayload and gets application/xml.
                if (payloadKind(payload) == 2) {
    setResult = this.setXmlPayload(strand, (XMLValue) payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // Only an array whose element type is byte reaches this setter. Other arrays fall
                // through to the later checks.
                if (payloadKind(payload) == 3) {
    setResult = this.setBinaryPayload(strand, (ArrayValue) payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                // An array of mime Entity values becomes body parts with multipart/form-data.
                if (payloadKind(payload) == 4) {
    setResult = this.setBodyParts(strand, (ArrayValue) payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
            case 5:
                state = 5;
                // Any value that passes the ReadableByteChannel type check becomes a streamed
                // body.
                if (payloadKind(payload) == 5) {
    setResult = this.setByteChannel(strand, (ObjectValue) payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
            case 6:
                state = 6;
                // Kind 6 covers everything not matched above. For example, a string[] array or a
                // map is sent to setJsonPayload.
                if (payloadKind(payload) == 6) {
    setResult = this.setJsonPayload(strand, payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
                // The result is null after the chosen setter finishes; setResult keeps the
                // setter's own return value only for the frame.
                result = null;
            case 7:
                return result;
            default:
                break;
        }
        Response_setPayloadFrame frame = new Response_setPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = setResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Status 200 and empty reason, server and resolved URI.
     */
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_$init$Frame frame = (Response_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Starts at 200 with empty strings for the reason, server and resolved URI, and no
                // cache control.
                this.statusCode = 200L;
                this.reasonPhrase = new BmpStringValue("");
                this.server = new BmpStringValue("");
                this.resolvedRequestedURI = new BmpStringValue("");
                this.cacheControl = null;
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        Response_$init$Frame frame = new Response_$init$Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds the cookie as a set-cookie header; an invalid cookie gives its error.
     */
    public Object addCookie(Strand strand, ObjectValue cookie, boolean cookieFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object valid = null;
        BString headerValue = null;
        Object addResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_addCookieFrame frame = (Response_addCookieFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            cookie = frame._2;
            cookieFlag = frame._syn0;
            valid = frame._3;
            headerValue = frame._9;
            addResult = frame._12;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The cookie is validated before anything is added. An error from isValid is
                // returned to the caller, and no header is written.
                valid = cookie.call(strand, "isValid");
                if (strand.isYielded()) {
                    break;
                }
                if (valid instanceof ErrorValue) {
                    result = valid;
                    return result;
                }
            case 2:
                state = 2;
                // The cookie's string form becomes the header value; the cast throws
                // ClassCastException if toStringValue returns another type.
                headerValue = (BString) cookie.call(strand, "toStringValue");
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // Passing null with the flag false lets addHeader default the position to LEADING.
                // addHeader adds a value, so earlier set-cookie headers stay.
                addResult = this.addHeader(strand, new BmpStringValue("set-cookie"), true, headerValue, true, null, false);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        Response_addCookieFrame frame = new Response_addCookieFrame();
        frame._1 = result;
        frame._2 = cookie;
        frame._syn0 = cookieFlag;
        frame._3 = valid;
        frame._9 = headerValue;
        frame._12 = addResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The cookies of the set-cookie headers, with their attributes.
     */
    public ArrayValue getCookies(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean hasCookies = false;
        ArrayValue headerValues = null;
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Response_getCookiesFrame frame = (Response_getCookiesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            hasCookies = frame._20;
            headerValues = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The result array is created before the first call that can yield, so on resume
                // it comes back from the frame, not as a new array.
                result = new ArrayValueImpl(new BArrayType(___init.$type$Cookie, -1, false), 0L, new ListInitialValueEntry[0]);
            case 1:
                state = 1;
                hasCookies = this.hasHeader(strand, new BmpStringValue("set-cookie"), true, null, false);
                if (strand.isYielded()) {
                    break;
                }
                // With no set-cookie header, the empty array is returned at once.
                if (!hasCookies) {
                    return result;
                }
            case 2:
                state = 2;
                headerValues = this.getHeaders(strand, new BmpStringValue("set-cookie"), true, null, false);
                if (strand.isYielded()) {
                    break;
                }
                // The loop has no yield checks. Each set-cookie value becomes one cookie, in the
                // order getHeaders returns them, so two headers give two cookies.
                for (int i = 0; i < headerValues.size(); i++) {
                    $value$Cookie cookie = new $value$Cookie((BObjectType) ___init.$type$Cookie);
                    // Each cookie starts with an empty name and value; readSetCookie then fills
                    // its fields from the raw header text.
                    cookie.$init$(strand, new BmpStringValue(""), true, new BmpStringValue(""), true);
                    HeaderValues.readSetCookie(cookie, headerValues.getBString(i).getValue());
                    result.append(cookie);
                }
            case 3:
                return result;
            default:
                break;
        }
        Response_getCookiesFrame frame = new Response_getCookiesFrame();
        frame._1 = result;
        frame._20 = hasCookies;
        frame._2 = headerValues;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Default position passed to the entity whenever a header method is called without one.
     */
    private static final BString LEADING = new BmpStringValue("leading");

    /**
     * A GenericClientError with the message and the error it comes from.
     */
    private static ErrorValue payloadError(String message, ErrorValue cause) {
        // Builds the error with the GenericClientError type, the given message, the original error
        // as cause, and an empty anydata detail map, so callers can reach the underlying failure
        // through the cause.
        return new ErrorValue(___init.$type$GenericClientError, new BmpStringValue(message), cause,
                new MapValueImpl<BString, Object>(new BMapType(BTypes.typeAnydata, false)));
    }

    /**
     * 1 string, 2 xml, 3 byte[], 4 Entity[], 5 byte channel, 6 any other (json).
     */
    private static long payloadKind(Object payload) {
        // Checks run in a fixed order and the first match wins. A string always yields 1 before
        // any later test is tried.
        if (payload instanceof BString) {
            return 1;
        }
        if (payload instanceof XMLValue) {
            return 2;
        }
        // Only arrays typed as BArrayType are inspected. The element type is compared by identity
        // against the byte type and the mime Entity type; any other array falls through to the
        // channel check and then to 6.
        if (payload instanceof ArrayValue && ((ArrayValue) payload).getType() instanceof BArrayType) {
            BType elementType = ((BArrayType) ((ArrayValue) payload).getType()).elementType;
            if (elementType == BTypes.typeByte) {
                return 3;
            }
            if (elementType == ballerina.mime._1_0_0.___init.$type$Entity) {
                return 4;
            }
        }
        // A value of ReadableByteChannel type gets 5; everything left, such as maps or numbers, is
        // treated as json with 6.
        if (TypeChecker.checkIsType(payload, ballerina.io._0_5_0.___init.$type$ReadableByteChannel)) {
            return 5;
        }
        return 6;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Arguments are positional. Each optional argument is followed by a Boolean flag, and a
        // false flag makes the method use its default. A wrong argument type throws
        // ClassCastException, and an unknown name throws BLangRuntimeException.
        switch (funcName) {
            case "addHeader":
                return addHeader(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], args[4], (Boolean) args[5]);
            case "setHeader":
                return setHeader(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], args[4], (Boolean) args[5]);
            case "getHeader":
                return getHeader(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "getHeaders":
                return getHeaders(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "getHeaderNames":
                return getHeaderNames(strand, args[0], (Boolean) args[1]);
            case "hasHeader":
                return hasHeader(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "removeHeader":
                return removeHeader(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "removeAllHeaders":
                return removeAllHeaders(strand, args[0], (Boolean) args[1]);
            case "getContentType":
                return getContentType(strand);
            case "setContentType":
                return setContentType(strand, (BString) args[0], (Boolean) args[1]);
            case "getJsonPayload":
                return getJsonPayload(strand);
            case "getXmlPayload":
                return getXmlPayload(strand);
            case "getTextPayload":
                return getTextPayload(strand);
            case "getBinaryPayload":
                return getBinaryPayload(strand);
            case "getByteChannel":
                return getByteChannel(strand);
            case "getBodyParts":
                return getBodyParts(strand);
            case "getEntity":
                return getEntity(strand);
            case "setEntity":
                return setEntity(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "getEntityWithoutBody":
                return getEntityWithoutBody(strand);
            case "createNewEntity":
                return createNewEntity(strand);
            case "setJsonPayload":
                return setJsonPayload(strand, args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setXmlPayload":
                return setXmlPayload(strand, (XMLValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setTextPayload":
                return setTextPayload(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setBinaryPayload":
                return setBinaryPayload(strand, (ArrayValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setByteChannel":
                return setByteChannel(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setBodyParts":
                return setBodyParts(strand, (ArrayValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setFileAsPayload":
                return setFileAsPayload(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setPayload":
                return setPayload(strand, args[0], (Boolean) args[1]);
            case "$init$":
                return $init$(strand);
            case "addCookie":
                return addCookie(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "getCookies":
                return getCookies(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        // Numbers come back boxed as Long. The string fields and cacheControl are returned as
        // stored.
        switch (fieldName.getValue()) {
            case "statusCode":
                return this.statusCode;
            case "reasonPhrase":
                return this.reasonPhrase;
            case "server":
                return this.server;
            case "resolvedRequestedURI":
                return this.resolvedRequestedURI;
            case "cacheControl":
                return this.cacheControl;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs before the name is matched. statusCode is converted with
        // TypeChecker.anyToInt, the string fields are cast to BString, and cacheControl accepts
        // any value.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "statusCode":
                this.statusCode = TypeChecker.anyToInt(value);
                return;
            case "reasonPhrase":
                this.reasonPhrase = (BString) value;
                return;
            case "server":
                this.server = (BString) value;
                return;
            case "resolvedRequestedURI":
                this.resolvedRequestedURI = (BString) value;
                return;
            case "cacheControl":
                this.cacheControl = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Same assignments as set, but validated by checkFieldUpdateOnInitialization, for values
        // given while the object is being built.
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "statusCode":
                this.statusCode = TypeChecker.anyToInt(value);
                return;
            case "reasonPhrase":
                this.reasonPhrase = (BString) value;
                return;
            case "server":
                this.server = (BString) value;
                return;
            case "resolvedRequestedURI":
                this.resolvedRequestedURI = (BString) value;
                return;
            case "cacheControl":
                this.cacheControl = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

}
