/*
 * Represents an HTTP request as a Ballerina object whose headers and body live in a mime entity,
 * reached through http_request extern functions. The header methods, getContentType,
 * setContentType and the payload setters work on the entity from getEntityWithoutBody. The payload
 * getters use getEntity, return its error unchanged and wrap an error from the entity's read with
 * payloadError. The setters fill in a default content type, write the body on the entity and then
 * hand the entity back through setEntity. Every method follows one resumable pattern: a yield
 * saves a per-method frame on strand.frames, and a later call on the same strand pops it and
 * re-enters the suspended step.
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
 * Object value of http's Request: an HTTP request: its line, headers and body (a mime Entity kept by ExternRequest).
 */
public class $value$Request extends AbstractObjectValue implements ObjectValue {

    /**
     * rawPath through extraPathInfo start as empty strings in $init$; in this class they are read
     * and written only through get, set and setOnInitialization.
     */
    public BString rawPath;
    public BString method;
    public BString httpVersion;
    public BString userAgent;
    public BString extraPathInfo;
    /**
     * Stays null until parseCacheControlHeader finds a cache-control header and stores the parsed
     * RequestCacheControl here.
     */
    public Object cacheControl;
    /**
     * Set to null by $init$; it changes afterwards only through set or setOnInitialization.
     */
    public Object mutualSslHandshake;

    public $value$Request(BObjectType type) {
        // Fields keep their Java default of null until $init$ runs; the constructor only records
        // the object type.
        super(type);
    }

    /**
     * Adds a value to the header through the entity.
     */
    public Object addHeader(Strand strand, BString headerName, boolean headerNameFlag, BString headerValue, boolean headerValueFlag) {
        // A cancelled strand throws here, before any frame is restored or any work is done.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a callee yielded earlier on this call path. The top frame
        // is popped, and the locals, both presence flags and state are restored, so the switch
        // restarts at the suspended step.
        if (strand.resumeIndex > 0) {
            Request_addHeaderFrame frame = (Request_addHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            headerValue = frame._3;
            headerValueFlag = frame._syn1;
            entity = frame._4;
            callResult = frame._10;
            state = frame.state;
        }
        // States 0 and 1 share one entry. Each case sets state before its call; a yield breaks out
        // of the switch to save a frame instead of falling through to the next step.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The entity comes from getEntityWithoutBody, so adding a header needs no body
                // read.
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Every entity header call in this class passes LEADING after its own arguments;
                // the entity's answer is kept only so a frame can carry it.
                callResult = entity.call(strand, "addHeader", headerName, true, headerValue, true, LEADING, true);
                if (strand.isYielded()) {
                    break;
                }
                // addHeader answers nil once the entity call completes, whatever callResult holds.
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        // Reached only after a yield: a new frame records locals and state and is pushed at
        // resumeIndex, which is then raised; the nil result stands until the strand resumes.
        Request_addHeaderFrame frame = new Request_addHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = headerValue;
        frame._syn1 = headerValueFlag;
        frame._4 = entity;
        frame._10 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the header to the one value, replacing any other, through the entity.
     */
    public Object setHeader(Strand strand, BString headerName, boolean headerNameFlag, BString headerValue, boolean headerValueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_setHeaderFrame frame = (Request_setHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            headerValue = frame._3;
            headerValueFlag = frame._syn1;
            entity = frame._4;
            callResult = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Like addHeader, this works on the entity fetched without its body; addCookies
                // relies on this method to replace a whole cookie header.
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The entity's setHeader replaces every earlier value under the name; its answer
                // is dropped and nil is returned.
                callResult = entity.call(strand, "setHeader", headerName, true, headerValue, true, LEADING, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        // The saved frame carries headerName and headerValue, so the resumed call sends the same
        // pair again.
        Request_setHeaderFrame frame = new Request_setHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = headerValue;
        frame._syn1 = headerValueFlag;
        frame._4 = entity;
        frame._10 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The first value of the header; the entity panics when there is no such header.
     */
    public BString getHeader(Strand strand, BString headerName, boolean headerNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_getHeaderFrame frame = (Request_getHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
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
                // Only the first value comes back. The entity panics on a missing header, which is
                // why expects100Continue, getCookies and parseCacheControlHeader check hasHeader
                // before calling here.
                result = (BString) entity.call(strand, "getHeader", headerName, true, LEADING, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        // A result saved here is not used on resume, because state 1 or 2 computes it again.
        Request_getHeaderFrame frame = new Request_getHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = entity;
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
        ObjectValue entity = null;
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_getHeadersFrame frame = (Request_getHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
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
                // The entity returns every value of the header; the cast expects an ArrayValue in
                // its answer.
                result = (ArrayValue) entity.call(strand, "getHeaders", headerName, true, LEADING, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Request_getHeadersFrame frame = new Request_getHeadersFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = entity;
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
        ObjectValue entity = null;
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_getHeaderNamesFrame frame = (Request_getHeaderNamesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entity = frame._2;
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
                // There is no name argument, so only LEADING is passed.
                result = (ArrayValue) entity.call(strand, "getHeaderNames", LEADING, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Request_getHeaderNamesFrame frame = new Request_getHeaderNamesFrame();
        frame._1 = result;
        frame._2 = entity;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the header is set.
     */
    public boolean hasHeader(Strand strand, BString headerName, boolean headerNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_hasHeaderFrame frame = (Request_hasHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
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
                // The Boolean is unboxed into result; this is the guard used before each getHeader
                // call elsewhere in the class.
                result = (Boolean) entity.call(strand, "hasHeader", headerName, true, LEADING, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Request_hasHeaderFrame frame = new Request_hasHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = entity;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes the header with all its values.
     */
    public Object removeHeader(Strand strand, BString headerName, boolean headerNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entity = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_removeHeaderFrame frame = (Request_removeHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headerName = frame._2;
            headerNameFlag = frame._syn0;
            entity = frame._3;
            callResult = frame._8;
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
                // Removes every value under the name. The redirect client's "removeHeader" call
                // with "authorization" dispatches here through call when its request is of this
                // type.
                callResult = entity.call(strand, "removeHeader", headerName, true, LEADING, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        Request_removeHeaderFrame frame = new Request_removeHeaderFrame();
        frame._1 = result;
        frame._2 = headerName;
        frame._syn0 = headerNameFlag;
        frame._3 = entity;
        frame._8 = callResult;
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
        ObjectValue entity = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_removeAllHeadersFrame frame = (Request_removeAllHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entity = frame._2;
            callResult = frame._6;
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
                // The entity's answer is discarded, and nil is returned once it completes.
                callResult = entity.call(strand, "removeAllHeaders", LEADING, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        Request_removeAllHeadersFrame frame = new Request_removeAllHeadersFrame();
        frame._1 = result;
        frame._2 = entity;
        frame._6 = callResult;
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
            Request_getContentTypeFrame frame = (Request_getContentTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entity = frame._2;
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
                // This entity call takes no LEADING argument. getFormParams treats a null answer
                // as a wrong content type.
                result = (BString) entity.call(strand, "getContentType");
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Request_getContentTypeFrame frame = new Request_getContentTypeFrame();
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
            Request_setContentTypeFrame frame = (Request_setContentTypeFrame) strand.frames[--strand.resumeIndex];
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
                // Unlike the header setters, the entity's answer is returned as it is, so an error
                // for an invalid content type reaches the caller.
                result = entity.call(strand, "setContentType", contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Request_setContentTypeFrame frame = new Request_setContentTypeFrame();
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
            Request_getJsonPayloadFrame frame = (Request_getJsonPayloadFrame) strand.frames[--strand.resumeIndex];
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
                // getEntity, unlike getEntityWithoutBody, may answer with an error; that error
                // goes back to the caller without being wrapped.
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
                // The entity reads its body as json; on success the value is returned directly.
                payload = entity.call(strand, "getJson");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    // A read error becomes a GenericClientError with this fixed message and the
                    // original error as its cause, so the caller sees both that reading failed and
                    // why.
                    result = payloadError("Error occurred while retrieving the json payload from the request", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        // The frame keeps entityResult as well as entity, so a resume at state 2 does not call
        // getEntity again.
        Request_getJsonPayloadFrame frame = new Request_getJsonPayloadFrame();
        frame._1 = result;
        frame._2 = entityResult;
        frame._10 = entity;
        frame._9 = payload;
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
            Request_getXmlPayloadFrame frame = (Request_getXmlPayloadFrame) strand.frames[--strand.resumeIndex];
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
                // Same steps as getJsonPayload; only the entity call and the error message differ.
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
                // The entity parses its body as xml; a failure gets the xml message from
                // payloadError.
                payload = entity.call(strand, "getXml");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the xml payload from the request", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Request_getXmlPayloadFrame frame = new Request_getXmlPayloadFrame();
        frame._1 = result;
        frame._2 = entityResult;
        frame._10 = entity;
        frame._9 = payload;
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
            Request_getTextPayloadFrame frame = (Request_getTextPayloadFrame) strand.frames[--strand.resumeIndex];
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
                // getFormParams builds on this read, so a read error reaches it already wrapped.
                payload = entity.call(strand, "getText");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the text payload from the request", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Request_getTextPayloadFrame frame = new Request_getTextPayloadFrame();
        frame._1 = result;
        frame._2 = entityResult;
        frame._10 = entity;
        frame._9 = payload;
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
            Request_getBinaryPayloadFrame frame = (Request_getBinaryPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entityResult = frame._9;
            entity = frame._10;
            payload = frame._25;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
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
                // The entity's getByteArray supplies the whole body as bytes.
                payload = entity.call(strand, "getByteArray");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the binary payload from the request", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Request_getBinaryPayloadFrame frame = new Request_getBinaryPayloadFrame();
        frame._1 = result;
        frame._9 = entityResult;
        frame._10 = entity;
        frame._25 = payload;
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
            Request_getByteChannelFrame frame = (Request_getByteChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entityResult = frame._9;
            entity = frame._10;
            payload = frame._25;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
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
                // The entity hands back a channel over the body instead of the whole body in
                // memory.
                payload = entity.call(strand, "getByteChannel");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the byte channel from the request", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Request_getByteChannelFrame frame = new Request_getByteChannelFrame();
        frame._1 = result;
        frame._9 = entityResult;
        frame._10 = entity;
        frame._25 = payload;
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
            Request_getBodyPartsFrame frame = (Request_getBodyPartsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entityResult = frame._9;
            entity = frame._10;
            payload = frame._25;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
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
                // A multipart body comes back as the entity's body parts; any other failure to
                // split it is wrapped like the other reads.
                payload = entity.call(strand, "getBodyParts");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    result = payloadError("Error occurred while retrieving the body parts from the request", (ErrorValue) payload);
                    return result;
                }
                result = payload;
            case 3:
                return result;
            default:
                break;
        }
        Request_getBodyPartsFrame frame = new Request_getBodyPartsFrame();
        frame._1 = result;
        frame._9 = entityResult;
        frame._10 = entity;
        frame._25 = payload;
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
            Request_getEntityFrame frame = (Request_getEntityFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The extern receives this object. Its answer may be an entity or an error, which
                // is why every payload getter tests for ErrorValue.
                result = http_request.externGetReqEntity(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Request_getEntityFrame frame = new Request_getEntityFrame();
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
            Request_setEntityFrame frame = (Request_setEntityFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            entity = frame._2;
            entityFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The extern's answer is not kept; nil is returned after it completes. Each
                // payload setter calls this as its last step, after the body is written.
                http_request.externSetReqEntity(strand, this, true, entity, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Request_setEntityFrame frame = new Request_setEntityFrame();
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
            Request_getEntityWithoutBodyFrame frame = (Request_getEntityWithoutBodyFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Used by every header method, by getContentType and setContentType, and by the
                // payload setters; its result is typed ObjectValue, so callers use it with no
                // error test.
                result = http_request.externGetReqEntityWithoutBody(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Request_getEntityWithoutBodyFrame frame = new Request_getEntityWithoutBodyFrame();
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
            Request_createNewEntityFrame frame = (Request_createNewEntityFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The extern makes the entity; no other method in this class calls this one.
                result = http_request.externCreateNewReqEntity(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Request_createNewEntityFrame frame = new Request_createNewEntityFrame();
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
            Request_setJsonPayloadFrame frame = (Request_setJsonPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._5;
            setResult = frame._11;
            entityResult = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The default applies only on a fresh call, because case 0 leaves state at 0 and a
                // resumed call restarts at 1 or later with contentType taken from the frame.
                // setJsonPayload(strand, p, true, null, false) sends application/json; a caller's
                // content type with the flag true is kept.
                if (!contentTypeFlag) {
                    contentType = new BmpStringValue("application/json");
                }
            case 1:
                state = 1;
                // The entity is fetched without its body, since the body is about to be replaced.
                entity = this.getEntityWithoutBody(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The entity's setJson answer is kept only in setResult and is not returned.
                setResult = entity.call(strand, "setJson", payload, true, contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // The same entity goes back through setEntity after its body is set; every payload
                // setter uses this order, body first and then setEntity.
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
        Request_setJsonPayloadFrame frame = new Request_setJsonPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._5 = entity;
        frame._11 = setResult;
        frame._14 = entityResult;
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
            Request_setXmlPayloadFrame frame = (Request_setXmlPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._5;
            setResult = frame._11;
            entityResult = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // application/xml is used when the caller gave no content type, under the same
                // fresh-call rule as setJsonPayload.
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
                // The xml value and the chosen content type go to the entity together.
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
        Request_setXmlPayloadFrame frame = new Request_setXmlPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._5 = entity;
        frame._11 = setResult;
        frame._14 = entityResult;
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
            Request_setTextPayloadFrame frame = (Request_setTextPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._5;
            setResult = frame._11;
            entityResult = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // text/plain is used when the caller gave no content type; setPayload relies on
                // this default for strings.
                if (!contentTypeFlag) {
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
                // The entity stores the text with the content type, and its answer is dropped.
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
        Request_setTextPayloadFrame frame = new Request_setTextPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._5 = entity;
        frame._11 = setResult;
        frame._14 = entityResult;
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
            Request_setBinaryPayloadFrame frame = (Request_setBinaryPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._5;
            setResult = frame._11;
            entityResult = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!contentTypeFlag) {
                    // application/octet-stream is the default; setPayload sends byte[] payloads
                    // here.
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
        Request_setBinaryPayloadFrame frame = new Request_setBinaryPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._5 = entity;
        frame._11 = setResult;
        frame._14 = entityResult;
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
            Request_setByteChannelFrame frame = (Request_setByteChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._5;
            setResult = frame._11;
            entityResult = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!contentTypeFlag) {
                    // A ReadableByteChannel routed from setPayload lands here with the
                    // octet-stream default.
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
        Request_setByteChannelFrame frame = new Request_setByteChannelFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._5 = entity;
        frame._11 = setResult;
        frame._14 = entityResult;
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
            Request_setBodyPartsFrame frame = (Request_setBodyPartsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._5;
            setResult = frame._11;
            entityResult = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!contentTypeFlag) {
                    // multipart/form-data is the default; Entity[] payloads from setPayload come
                    // here.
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
        Request_setBodyPartsFrame frame = new Request_setBodyPartsFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._5 = entity;
        frame._11 = setResult;
        frame._14 = entityResult;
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
            Request_setFileAsPayloadFrame frame = (Request_setFileAsPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            entity = frame._5;
            setResult = frame._11;
            entityResult = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!contentTypeFlag) {
                    // application/octet-stream is the default for a file body as well.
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
                // The payload string goes to setFileAsEntityBody with the content type. setPayload
                // never routes here, so a string given to setPayload becomes text, not a file.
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
        Request_setFileAsPayloadFrame frame = new Request_setFileAsPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._5 = entity;
        frame._11 = setResult;
        frame._14 = entityResult;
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
            Request_setPayloadFrame frame = (Request_setPayloadFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            payload = frame._2;
            payloadFlag = frame._syn0;
            setResult = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // payloadKind is evaluated again in each case. Only the case matching the kind
                // calls its setter; the others fall through without a call. For an XMLValue, case
                // 1 skips, case 2 calls setXmlPayload and cases 3 to 6 skip.
                if (payloadKind(payload) == 1) {
    setResult = this.setTextPayload(strand, (BString) payload, true, null, false);
}
                // The yield check follows every case, even a skipped one. A yield in the chosen
                // setter saves this state, and on resume the same payload gives the same kind, so
                // the same setter runs again.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                if (payloadKind(payload) == 2) {
    setResult = this.setXmlPayload(strand, (XMLValue) payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                if (payloadKind(payload) == 3) {
    setResult = this.setBinaryPayload(strand, (ArrayValue) payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                if (payloadKind(payload) == 4) {
    setResult = this.setBodyParts(strand, (ArrayValue) payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
            case 5:
                state = 5;
                if (payloadKind(payload) == 5) {
    setResult = this.setByteChannel(strand, (ObjectValue) payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
            case 6:
                state = 6;
                if (payloadKind(payload) == 6) {
    // Anything not matched earlier, such as an int[] array or a map, is set as json with its
    // default content type.
    setResult = this.setJsonPayload(strand, payload, true, null, false);
}
                if (strand.isYielded()) {
                    break;
                }
                // The chosen setter's answer is dropped, and setPayload returns nil.
                result = null;
            case 7:
                return result;
            default:
                break;
        }
        Request_setPayloadFrame frame = new Request_setPayloadFrame();
        frame._1 = result;
        frame._2 = payload;
        frame._syn0 = payloadFlag;
        frame._8 = setResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the fields' defaults, then runs init.
     */
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_$init$Frame frame = (Request_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            initResult = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The defaults are written only on a fresh call; a resumed call has state 1 and
                // skips them, so fields are not reset a second time.
                this.rawPath = new BmpStringValue("");
                this.method = new BmpStringValue("");
                this.httpVersion = new BmpStringValue("");
                this.userAgent = new BmpStringValue("");
                this.extraPathInfo = new BmpStringValue("");
                this.cacheControl = null;
                this.mutualSslHandshake = null;
            case 1:
                state = 1;
                // init runs after the defaults have been written.
                initResult = this.init(strand);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Request_$init$Frame frame = new Request_$init$Frame();
        frame._1 = result;
        frame._17 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Nothing to set up: the entity is made when it is first needed.
     */
    public Object init(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_initFrame frame = (Request_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        Request_initFrame frame = new Request_initFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * True when the request has the header expect: 100-continue.
     */
    public boolean expects100Continue(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean hasExpect = false;
        BString expect = null;
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_expects100ContinueFrame frame = (Request_expects100ContinueFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            hasExpect = frame._2;
            expect = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // hasHeader guards getHeader, which panics on a missing header; a request without
                // an expect header gives false.
                hasExpect = this.hasHeader(strand, new BmpStringValue("expect"), true);
                if (strand.isYielded()) {
                    break;
                }
                if (!hasExpect) {
                    result = false;
                    return result;
                }
            case 2:
                state = 2;
                expect = this.getHeader(strand, new BmpStringValue("expect"), true);
                if (strand.isYielded()) {
                    break;
                }
                // Only the first expect value is compared, ignoring case: "100-continue" and
                // "100-Continue" give true, and "100-continue, foo" gives false.
                result = "100-continue".equalsIgnoreCase(expect.getValue());
            case 3:
                return result;
            default:
                break;
        }
        Request_expects100ContinueFrame frame = new Request_expects100ContinueFrame();
        frame._1 = result;
        frame._2 = hasExpect;
        frame._4 = expect;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The parameters of an application/x-www-form-urlencoded body, URL-decoded; an error for another content type or an unreadable body.
     */
    public Object getFormParams(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object text = null;
        BString contentType = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_getFormParamsFrame frame = (Request_getFormParamsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            text = frame._2;
            contentType = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The body is read as text first. An error from getTextPayload, either getEntity's
                // own or an already wrapped read error, is returned unchanged before the content
                // type is checked.
                text = this.getTextPayload(strand);
                if (strand.isYielded()) {
                    break;
                }
                if (text instanceof ErrorValue) {
                    result = text;
                    return result;
                }
            case 2:
                state = 2;
                contentType = this.getContentType(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The test is by prefix and case-insensitive, so
                // "application/x-www-form-urlencoded; charset=UTF-8" passes. A null or any other
                // content type gives a GenericClientError with no cause.
                if (contentType == null || !contentType.getValue().toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                    result = payloadError("Invalid content type : expected 'application/x-www-form-urlencoded'", null);
                    return result;
                }
                // text is a BString here, since error values were returned earlier;
                // HeaderValues.formParams builds the map from it.
                result = HeaderValues.formParams(((BString) text).getValue());
            case 3:
                return result;
            default:
                break;
        }
        Request_getFormParamsFrame frame = new Request_getFormParamsFrame();
        frame._1 = result;
        frame._2 = text;
        frame._9 = contentType;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * map<string[]> of the query parameters of the raw path.
     */
    public MapValue getQueryParams(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_getQueryParamsFrame frame = (Request_getQueryParamsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The extern builds the map from this object; getQueryParamValue and
                // getQueryParamValues both start here.
                result = http_request.externGetQueryParams(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Request_getQueryParamsFrame frame = new Request_getQueryParamsFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The first value of the query parameter, or nil when the raw path has no such parameter.
     */
    public Object getQueryParamValue(Strand strand, BString key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue params = null;
        Object values = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_getQueryParamValueFrame frame = (Request_getQueryParamValueFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            keyFlag = frame._syn0;
            params = frame._3;
            values = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                params = this.getQueryParams(strand);
                if (strand.isYielded()) {
                    break;
                }
                values = params.get(key);
                // A missing key gives nil; otherwise the first element is returned. If the map
                // holds a → ["1", "2"], the key a gives "1".
                result = values == null ? null : ((ArrayValue) values).getBString(0);
            case 2:
                return result;
            default:
                break;
        }
        Request_getQueryParamValueFrame frame = new Request_getQueryParamValueFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = keyFlag;
        frame._3 = params;
        frame._6 = values;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * All values of the query parameter, or nil when the raw path has no such parameter.
     */
    public Object getQueryParamValues(Strand strand, BString key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue params = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_getQueryParamValuesFrame frame = (Request_getQueryParamValuesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            keyFlag = frame._syn0;
            params = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                params = this.getQueryParams(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The array value stored under the key is returned, or nil when the key is
                // missing.
                result = params.get(key);
            case 2:
                return result;
            default:
                break;
        }
        Request_getQueryParamValuesFrame frame = new Request_getQueryParamValuesFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = keyFlag;
        frame._3 = params;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * map<string> of the matrix parameters of the path segment that ends the given path.
     */
    public MapValue getMatrixParams(Strand strand, BString path, boolean pathFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_getMatrixParamsFrame frame = (Request_getMatrixParamsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            path = frame._2;
            pathFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The path argument goes to the extern together with this object.
                result = http_request.externGetMatrixParams(strand, this, true, path, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Request_getMatrixParamsFrame frame = new Request_getMatrixParamsFrame();
        frame._1 = result;
        frame._2 = path;
        frame._syn0 = pathFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the message has an entity.
     */
    public boolean checkEntityBodyAvailability(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_checkEntityBodyAvailabilityFrame frame = (Request_checkEntityBodyAvailabilityFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The extern decides availability from this object; nothing here looks at the body
                // itself.
                result = http_request.externCheckReqEntityBodyAvailability(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Request_checkEntityBodyAvailabilityFrame frame = new Request_checkEntityBodyAvailabilityFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes the valid cookies into the cookie header, those with the longest path first.
     */
    public Object addCookies(Strand strand, ArrayValue cookies, boolean cookiesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue validCookies = null;
        BString headerValue = null;
        Object setResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_addCookiesFrame frame = (Request_addCookiesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            cookies = frame._2;
            cookiesFlag = frame._syn0;
            validCookies = frame._5;
            headerValue = frame._3;
            setResult = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Runs only on a fresh call; on resume validCookies and headerValue come from the
                // frame, so filtering and header building happen once.
                validCookies = HeaderValues.validCookies(cookies);
                // When no cookie is valid, nil is returned at once and any existing cookie header
                // stays as it was.
                if (validCookies.size() == 0) {
                    result = null;
                    return result;
                }
                headerValue = HeaderValues.cookieHeader(validCookies);
            case 1:
                state = 1;
                // setHeader replaces the whole cookie header, so cookies set earlier are
                // overwritten, not merged.
                setResult = this.setHeader(strand, new BmpStringValue("cookie"), true, headerValue, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Request_addCookiesFrame frame = new Request_addCookiesFrame();
        frame._1 = result;
        frame._2 = cookies;
        frame._syn0 = cookiesFlag;
        frame._5 = validCookies;
        frame._3 = headerValue;
        frame._17 = setResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The cookies of the cookie header, each with its name and value.
     */
    public ArrayValue getCookies(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean hasCookies = false;
        BString headerValue = null;
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_getCookiesFrame frame = (Request_getCookiesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            hasCookies = frame._9;
            headerValue = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Starts with an empty Cookie array, so a request without a cookie header gives an
                // empty array, not nil; on resume the array comes from the frame.
                result = new ArrayValueImpl(new BArrayType(___init.$type$Cookie, -1, false), 0L, new ListInitialValueEntry[0]);
            case 1:
                state = 1;
                hasCookies = this.hasHeader(strand, new BmpStringValue("cookie"), true);
                if (strand.isYielded()) {
                    break;
                }
                if (!hasCookies) {
                    return result;
                }
            case 2:
                state = 2;
                headerValue = this.getHeader(strand, new BmpStringValue("cookie"), true);
                if (strand.isYielded()) {
                    break;
                }
                // Each name and value pair from HeaderValues.cookiePairs becomes a Cookie built
                // here, with pair[0] as its name and pair[1] as its value, appended in the order
                // cookiePairs gives.
                for (String[] pair : HeaderValues.cookiePairs(headerValue.getValue())) {
                    $value$Cookie cookie = new $value$Cookie((BObjectType) ___init.$type$Cookie);
                    cookie.$init$(strand, new BmpStringValue(pair[0]), true, new BmpStringValue(pair[1]), true);
                    result.append(cookie);
                }
            case 3:
                return result;
            default:
                break;
        }
        Request_getCookiesFrame frame = new Request_getCookiesFrame();
        frame._1 = result;
        frame._9 = hasCookies;
        frame._2 = headerValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads the cache-control header into a RequestCacheControl kept in cacheControl; nothing when there is no such header.
     */
    public Object parseCacheControlHeader(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean hasCacheControl = false;
        BString headerValue = null;
        ObjectValue cacheControlObject = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Request_parseCacheControlHeaderFrame frame = (Request_parseCacheControlHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            hasCacheControl = frame._4;
            headerValue = frame._3;
            cacheControlObject = frame._7;
            initResult = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Without a cache-control header, nil is returned and cacheControl keeps its old
                // value.
                hasCacheControl = this.hasHeader(strand, new BmpStringValue("cache-control"), true);
                if (strand.isYielded()) {
                    break;
                }
                if (!hasCacheControl) {
                    result = null;
                    return result;
                }
            case 2:
                state = 2;
                headerValue = this.getHeader(strand, new BmpStringValue("cache-control"), true);
                if (strand.isYielded()) {
                    break;
                }
                // The object is built once; if its $init$ yields, state 3 resumes with this object
                // taken from the frame, not a new one.
                cacheControlObject = new $value$RequestCacheControl((BObjectType) ___init.$type$RequestCacheControl);
            case 3:
                state = 3;
                // $init$ runs through call before the header is read, so readRequestDirectives
                // writes its directives onto an initialized object.
                initResult = cacheControlObject.call(strand, "$init$");
                if (strand.isYielded()) {
                    break;
                }
                HeaderValues.readRequestDirectives(cacheControlObject, headerValue.getValue());
                // cacheControl is assigned only after parsing completes, so a suspended parse
                // leaves the field unchanged.
                this.cacheControl = cacheControlObject;
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        Request_parseCacheControlHeaderFrame frame = new Request_parseCacheControlHeaderFrame();
        frame._1 = result;
        frame._4 = hasCacheControl;
        frame._3 = headerValue;
        frame._7 = cacheControlObject;
        frame._11 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * One shared string, passed as the position argument to every entity header call in this
     * class.
     */
    private static final BString LEADING = new BmpStringValue("leading");

    /**
     * A GenericClientError with the message and the error it comes from.
     */
    private static ErrorValue payloadError(String message, ErrorValue cause) {
        // The cause may be null, as getFormParams passes; the detail is always a new empty anydata
        // map.
        return new ErrorValue(___init.$type$GenericClientError, new BmpStringValue(message), cause,
                new MapValueImpl<BString, Object>(new BMapType(BTypes.typeAnydata, false)));
    }

    /**
     * 1 string, 2 xml, 3 byte[], 4 Entity[], 5 byte channel, 6 any other (json).
     */
    private static long payloadKind(Object payload) {
        // The tests run in order and the first match wins, so a string is always text, even when
        // it could also be read as json.
        if (payload instanceof BString) {
            return 1;
        }
        if (payload instanceof XMLValue) {
            return 2;
        }
        // Arrays are told apart by identity of their element type: byte[] gives 3 and Entity[]
        // gives 4. Any other array, such as string[], goes on to the channel test and then to 6.
        if (payload instanceof ArrayValue && ((ArrayValue) payload).getType() instanceof BArrayType) {
            BType elementType = ((BArrayType) ((ArrayValue) payload).getType()).elementType;
            if (elementType == BTypes.typeByte) {
                return 3;
            }
            if (elementType == ballerina.mime._1_0_0.___init.$type$Entity) {
                return 4;
            }
        }
        // TypeChecker decides whether the payload belongs to io's ReadableByteChannel type.
        if (TypeChecker.checkIsType(payload, ballerina.io._0_5_0.___init.$type$ReadableByteChannel)) {
            return 5;
        }
        return 6;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // args alternate a value and its presence flag, so a method with one parameter reads
        // args[0] and args[1]; an unknown name falls through and throws.
        switch (funcName) {
            case "addHeader":
                return addHeader(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setHeader":
                return setHeader(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "getHeader":
                return getHeader(strand, (BString) args[0], (Boolean) args[1]);
            case "getHeaders":
                return getHeaders(strand, (BString) args[0], (Boolean) args[1]);
            case "getHeaderNames":
                return getHeaderNames(strand);
            case "hasHeader":
                return hasHeader(strand, (BString) args[0], (Boolean) args[1]);
            case "removeHeader":
                return removeHeader(strand, (BString) args[0], (Boolean) args[1]);
            case "removeAllHeaders":
                return removeAllHeaders(strand);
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
                // The payload is passed without a cast, since setJsonPayload takes any json value.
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
            case "init":
                return init(strand);
            case "expects100Continue":
                return expects100Continue(strand);
            case "getFormParams":
                return getFormParams(strand);
            case "getQueryParams":
                return getQueryParams(strand);
            case "getQueryParamValue":
                return getQueryParamValue(strand, (BString) args[0], (Boolean) args[1]);
            case "getQueryParamValues":
                return getQueryParamValues(strand, (BString) args[0], (Boolean) args[1]);
            case "getMatrixParams":
                return getMatrixParams(strand, (BString) args[0], (Boolean) args[1]);
            case "checkEntityBodyAvailability":
                return checkEntityBodyAvailability(strand);
            case "addCookies":
                return addCookies(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "getCookies":
                return getCookies(strand);
            case "parseCacheControlHeader":
                return parseCacheControlHeader(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        // Only field names are answered; a method name or any other name throws
        // BLangRuntimeException.
        switch (fieldName.getValue()) {
            case "rawPath":
                return this.rawPath;
            case "method":
                return this.method;
            case "httpVersion":
                return this.httpVersion;
            case "userAgent":
                return this.userAgent;
            case "extraPathInfo":
                return this.extraPathInfo;
            case "cacheControl":
                return this.cacheControl;
            case "mutualSslHandshake":
                return this.mutualSslHandshake;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs first. The casts follow the field types, so a non-string value for
        // rawPath throws ClassCastException.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "rawPath":
                this.rawPath = (BString) value;
                return;
            case "method":
                this.method = (BString) value;
                return;
            case "httpVersion":
                this.httpVersion = (BString) value;
                return;
            case "userAgent":
                this.userAgent = (BString) value;
                return;
            case "extraPathInfo":
                this.extraPathInfo = (BString) value;
                return;
            case "cacheControl":
                this.cacheControl = value;
                return;
            case "mutualSslHandshake":
                this.mutualSslHandshake = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Same assignments as set, checked with checkFieldUpdateOnInitialization in place of
        // checkFieldUpdate.
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "rawPath":
                this.rawPath = (BString) value;
                return;
            case "method":
                this.method = (BString) value;
                return;
            case "httpVersion":
                this.httpVersion = (BString) value;
                return;
            case "userAgent":
                this.userAgent = (BString) value;
                return;
            case "extraPathInfo":
                this.extraPathInfo = (BString) value;
                return;
            case "cacheControl":
                this.cacheControl = value;
                return;
            case "mutualSslHandshake":
                this.mutualSslHandshake = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

}
