/*
 * Lets a Ballerina resource answer its inbound HTTP request, on a strand that may suspend in any
 * call out. The status helpers build or receive a Response, set statusCode, and for created and
 * redirect also a Location header. They then hand off to respond, which runs the response filters
 * listed in config and calls the externRespond native. getRemoteHostName, promise and
 * pushPromisedResponse delegate to http_caller natives, and the WebSocket methods delegate to
 * WebSocketUpgrade. A method with steps that can yield stores its locals and a state number in a
 * frame on the strand, and on re-entry pops that frame and continues at the saved step.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.serviceendpoint.WebSocketUpgrade;

/**
 * Object value of http's Caller: the client of an inbound request, to which its resource answers.
 * respond runs the response filters of the listener's configuration, then writes the Response
 * through the caller natives; ok, created, accepted and the others send a message with their
 * status. The connection and the request's FilterContext are the object's native data.
 */
public class $value$Caller extends AbstractObjectValue implements ObjectValue {

    /**
     * $init$ sets both address records, built from their typedescs with no initial entries, and
     * the protocol to "". Other code can replace them through set.
     */
    public MapValue remoteAddress;
    public MapValue localAddress;
    public BString protocol;
    /**
     * Starts as null in $init$. respond casts it to a map and reads its filters array, so it must
     * hold the listener configuration before any response is sent.
     */
    public Object config;

    public $value$Caller(BObjectType type) {
        super(type);
    }

    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each address record is instantiated from its own typedesc with an empty list of initial
        // entries.
        TypedescValue remoteTypedesc = new $typedesc$Remote(___init.$type$Remote, new MapValue[0]);
        MapValue remote = (MapValue) remoteTypedesc.instantiate(strand,
                (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
        this.remoteAddress = remote;
        TypedescValue localTypedesc = new $typedesc$Local(___init.$type$Local, new MapValue[0]);
        MapValue local = (MapValue) localTypedesc.instantiate(strand,
                (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
        this.localAddress = local;
        BString protocolValue = new BmpStringValue("");
        this.protocol = protocolValue;
        // config stays null here. Calling respond before it is set fails when the filters are
        // looked up.
        this.config = null;
        return null;
    }

    /**
     * Sends the message (a Response, or the payload of a new one): each response filter of the
     * listener's configuration sees it first, with the request's FilterContext; one that returns
     * false stops it with an error.
     */
    public Object respond(Strand strand, Object message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object built = null;
        ObjectValue response = null;
        BString filtersKey = null;
        ArrayValue filters = null;
        MapValue listenerConfig = null;
        long index = 0;
        long count = 0;
        boolean accepted = false;
        Object filter = null;
        boolean isResponseFilter = false;
        ObjectValue responseFilter = null;
        ObjectValue context = null;
        Object filterResult = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_respondFrame frame = (Caller_respondFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            message = frame._2;
            messageFlag = frame._syn0;
            built = frame._4;
            response = frame._5;
            filtersKey = frame._11;
            filters = frame._12;
            listenerConfig = frame._14;
            index = frame._18;
            count = frame._19;
            accepted = frame._24;
            filter = frame._29;
            isResponseFilter = frame._33;
            responseFilter = frame._36;
            context = frame._39;
            filterResult = frame._49;
            nativeResult = frame._56;
            state = frame.state;
        }
        // The label lets a yield inside the filter loop leave both the loop and the switch with
        // break suspend. A plain break would leave only the loop and fall into externRespond.
        suspend:
        switch (state) {
            case 0:
                // A message that was not given becomes nil before it reaches buildResponse.
                if (!messageFlag) {
                    message = null;
                }
            case 1:
                state = 1;
                // buildResponse takes a Response or a payload, and its result is cast to
                // ObjectValue. A yield resumes at state 1 and calls it again with the restored
                // message.
                built = http_caller.buildResponse(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                response = (ObjectValue) built;
                listenerConfig = (MapValue) this.config;
                filtersKey = new BmpStringValue("filters");
                // count is read once, so the loop runs over the size seen at this point. A resume
                // restores index and count from the frame rather than reading them again.
                filters = (ArrayValue) listenerConfig.get(filtersKey);
                count = filters.size();
                index = 0;
                // The Dispatch native keeps the request's FilterContext with its Caller.
                context = (ObjectValue) this.getNativeData("filterContext");
            case 2:
                state = 2;
                // Because index is saved, a filter that yields is called again at the same index
                // on resume, and the filters before it are not rerun.
                for (; index < count; index++) {
                    filter = filters.getRefValue(index);
                    // Entries that are not ResponseFilter objects are passed over without a call.
                    isResponseFilter = TypeChecker.checkIsType(filter, ___init.$type$ResponseFilter);
                    if (isResponseFilter) {
                        responseFilter = (ObjectValue) filter;
                        filterResult = responseFilter.call(strand, "filterResponse", response, true, context, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // anyToJBoolean converts the filter's result. false ends respond with an
                        // error, and externRespond is never reached, so nothing is written.
                        accepted = TypeChecker.anyToJBoolean(filterResult);
                        if (!accepted) {
                            return BallerinaErrors.createError("the response was rejected by a response filter");
                        }
                    }
                }
            case 3:
                state = 3;
                // Reached once every response filter accepts, or straight away when none are
                // listed. Its result is what respond returns.
                nativeResult = http_caller.externRespond(strand, this, true, response, true);
                if (strand.isYielded()) {
                    break;
                }
                result = nativeResult;
            case 4:
                return result;
            default:
                break;
        }
        Caller_respondFrame frame = new Caller_respondFrame();
        frame._1 = result;
        frame._2 = message;
        frame._syn0 = messageFlag;
        frame._4 = built;
        frame._5 = response;
        frame._11 = filtersKey;
        frame._12 = filters;
        frame._14 = listenerConfig;
        frame._18 = index;
        frame._19 = count;
        frame._24 = accepted;
        frame._29 = filter;
        frame._33 = isResponseFilter;
        frame._36 = responseFilter;
        frame._39 = context;
        frame._49 = filterResult;
        frame._56 = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the message (a Response, or the payload of a new one) with status 200.
     */
    public Object ok(Strand strand, Object message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object built = null;
        ObjectValue response = null;
        long statusCode = 0;
        BString statusKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_okFrame frame = (Caller_okFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            message = frame._2;
            messageFlag = frame._syn0;
            built = frame._4;
            response = frame._5;
            statusCode = frame._8;
            statusKey = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // An absent message is turned into nil, the same as in respond.
                if (!messageFlag) {
                    message = null;
                }
            case 1:
                state = 1;
                built = http_caller.buildResponse(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                response = (ObjectValue) built;
                // The status is set on the built response before respond, so the response filters
                // already see 200.
                statusCode = 200L;
                statusKey = new BmpStringValue("statusCode");
                response.set(statusKey, statusCode);
            case 2:
                state = 2;
                // respond keeps its own frame. If it yields, this method's frame goes above it at
                // state 2, so a resume calls respond again, and respond then restores its own
                // progress.
                result = this.respond(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Caller_okFrame frame = new Caller_okFrame();
        frame._1 = result;
        frame._2 = message;
        frame._syn0 = messageFlag;
        frame._4 = built;
        frame._5 = response;
        frame._8 = statusCode;
        frame._10 = statusKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the message (a Response, or the payload of a new one) with status 202.
     */
    public Object accepted(Strand strand, Object message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object built = null;
        ObjectValue response = null;
        long statusCode = 0;
        BString statusKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_acceptedFrame frame = (Caller_acceptedFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            message = frame._2;
            messageFlag = frame._syn0;
            built = frame._4;
            response = frame._5;
            statusCode = frame._8;
            statusKey = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!messageFlag) {
                    message = null;
                }
            case 1:
                state = 1;
                built = http_caller.buildResponse(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                response = (ObjectValue) built;
                // Same steps as ok with 202. The code is a long because Ballerina int values are
                // Java longs on this runtime.
                statusCode = 202L;
                statusKey = new BmpStringValue("statusCode");
                response.set(statusKey, statusCode);
            case 2:
                state = 2;
                result = this.respond(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Caller_acceptedFrame frame = new Caller_acceptedFrame();
        frame._1 = result;
        frame._2 = message;
        frame._syn0 = messageFlag;
        frame._4 = built;
        frame._5 = response;
        frame._8 = statusCode;
        frame._10 = statusKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the message (a Response, or the payload of a new one) with status 400.
     */
    public Object badRequest(Strand strand, Object message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object built = null;
        ObjectValue response = null;
        long statusCode = 0;
        BString statusKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_badRequestFrame frame = (Caller_badRequestFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            message = frame._2;
            messageFlag = frame._syn0;
            built = frame._4;
            response = frame._5;
            statusCode = frame._8;
            statusKey = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!messageFlag) {
                    message = null;
                }
            case 1:
                state = 1;
                // On resume at state 1, buildResponse is called again with the message restored
                // from the frame.
                built = http_caller.buildResponse(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                response = (ObjectValue) built;
                // The status is fixed at 400 whatever statusCode the message's Response carried.
                statusCode = 400L;
                statusKey = new BmpStringValue("statusCode");
                response.set(statusKey, statusCode);
            case 2:
                state = 2;
                result = this.respond(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Caller_badRequestFrame frame = new Caller_badRequestFrame();
        frame._1 = result;
        frame._2 = message;
        frame._syn0 = messageFlag;
        frame._4 = built;
        frame._5 = response;
        frame._8 = statusCode;
        frame._10 = statusKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the message (a Response, or the payload of a new one) with status 404.
     */
    public Object notFound(Strand strand, Object message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object built = null;
        ObjectValue response = null;
        long statusCode = 0;
        BString statusKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_notFoundFrame frame = (Caller_notFoundFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            message = frame._2;
            messageFlag = frame._syn0;
            built = frame._4;
            response = frame._5;
            statusCode = frame._8;
            statusKey = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!messageFlag) {
                    message = null;
                }
            case 1:
                state = 1;
                built = http_caller.buildResponse(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                response = (ObjectValue) built;
                // The fixed status 404 replaces any status already on a Response passed as the
                // message.
                statusCode = 404L;
                statusKey = new BmpStringValue("statusCode");
                response.set(statusKey, statusCode);
            case 2:
                state = 2;
                result = this.respond(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Caller_notFoundFrame frame = new Caller_notFoundFrame();
        frame._1 = result;
        frame._2 = message;
        frame._syn0 = messageFlag;
        frame._4 = built;
        frame._5 = response;
        frame._8 = statusCode;
        frame._10 = statusKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the message (a Response, or the payload of a new one) with status 500.
     */
    public Object internalServerError(Strand strand, Object message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object built = null;
        ObjectValue response = null;
        long statusCode = 0;
        BString statusKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_internalServerErrorFrame frame = (Caller_internalServerErrorFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            message = frame._2;
            messageFlag = frame._syn0;
            built = frame._4;
            response = frame._5;
            statusCode = frame._8;
            statusKey = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!messageFlag) {
                    message = null;
                }
            case 1:
                state = 1;
                built = http_caller.buildResponse(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                response = (ObjectValue) built;
                // 500 is written before the filters run, so a filter sees the error status; the
                // sending path is the same as in ok.
                statusCode = 500L;
                statusKey = new BmpStringValue("statusCode");
                response.set(statusKey, statusCode);
            case 2:
                state = 2;
                result = this.respond(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Caller_internalServerErrorFrame frame = new Caller_internalServerErrorFrame();
        frame._1 = result;
        frame._2 = message;
        frame._syn0 = messageFlag;
        frame._4 = built;
        frame._5 = response;
        frame._8 = statusCode;
        frame._10 = statusKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the message with status 201; a non-empty uri is its Location header.
     */
    public Object created(Strand strand, BString uri, boolean uriFlag, Object message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object built = null;
        ObjectValue response = null;
        long statusCode = 0;
        BString statusKey = null;
        long uriLength = 0;
        boolean hasUri = false;
        Object headerResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_createdFrame frame = (Caller_createdFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            uri = frame._2;
            uriFlag = frame._syn0;
            message = frame._3;
            messageFlag = frame._syn1;
            built = frame._5;
            response = frame._6;
            statusCode = frame._9;
            statusKey = frame._11;
            uriLength = frame._12;
            hasUri = frame._16;
            headerResult = frame._20;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A missing uri becomes the empty string, which later means no Location header.
                if (!uriFlag) {
                    uri = new BmpStringValue("");
                }
                // A missing message becomes nil, as in the other helpers.
                if (!messageFlag) {
                    message = null;
                }
            case 1:
                state = 1;
                built = http_caller.buildResponse(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                response = (ObjectValue) built;
                statusCode = 201L;
                statusKey = new BmpStringValue("statusCode");
                response.set(statusKey, statusCode);
                // Example: uri "/orders/7" has length 9, so hasUri is true and Location is set. An
                // empty uri gives 0, and the header step is skipped.
                uriLength = uri.getValue().length();
                hasUri = uriLength > 0;
            case 2:
                state = 2;
                if (hasUri) {
                    // The trailing null with flag false leaves setHeader's third parameter unset.
                    // Its result is kept only for the frame.
                    headerResult = response.call(strand, "setHeader", new BmpStringValue("Location"), true, uri, true,
                            null, false);
                    // A yield in setHeader resumes at state 2. Because hasUri comes back from the
                    // frame, the header is set again before respond.
                    if (strand.isYielded()) {
                        break;
                    }
                }
            case 3:
                state = 3;
                result = this.respond(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                return result;
            default:
                break;
        }
        Caller_createdFrame frame = new Caller_createdFrame();
        frame._1 = result;
        frame._2 = uri;
        frame._syn0 = uriFlag;
        frame._3 = message;
        frame._syn1 = messageFlag;
        frame._5 = built;
        frame._6 = response;
        frame._9 = statusCode;
        frame._11 = statusKey;
        frame._12 = uriLength;
        frame._16 = hasUri;
        frame._20 = headerResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends status 204; the message's headers go with it, its body does not.
     */
    public Object noContent(Strand strand, Object message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object built = null;
        ObjectValue response = null;
        Object respondResult = null;
        long statusCode = 0;
        BString statusKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_noContentFrame frame = (Caller_noContentFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            message = frame._2;
            messageFlag = frame._syn0;
            built = frame._4;
            response = frame._5;
            respondResult = frame._9;
            statusCode = frame._15;
            statusKey = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!messageFlag) {
                    message = null;
                }
            case 1:
                state = 1;
                built = http_caller.buildResponse(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                response = (ObjectValue) built;
                statusCode = 204L;
                statusKey = new BmpStringValue("statusCode");
                // The status is set to 204; the rest of the built response goes to respond as it
                // is.
                response.set(statusKey, statusCode);
            case 2:
                state = 2;
                respondResult = this.respond(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
                // Returns respond's result unchanged, including a filter's rejection error.
                result = respondResult;
            case 3:
                return result;
            default:
                break;
        }
        Caller_noContentFrame frame = new Caller_noContentFrame();
        frame._1 = result;
        frame._2 = message;
        frame._syn0 = messageFlag;
        frame._4 = built;
        frame._5 = response;
        frame._9 = respondResult;
        frame._15 = statusCode;
        frame._17 = statusKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the interim status 100, so the client sends the body it holds back.
     */
    public Object continue_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue response = null;
        Object initResult = null;
        long statusCode = 0;
        BString statusKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_continueFrame frame = (Caller_continueFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            response = frame._2;
            initResult = frame._6;
            statusCode = frame._8;
            statusKey = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Unlike the other helpers, this one creates a fresh Response directly instead of
                // calling buildResponse. It is created in case 0, so a resume at state 1 reuses
                // the saved object and only reruns $init$.
                response = new $value$Response((BObjectType) ___init.$type$Response);
            case 1:
                state = 1;
                initResult = response.call(strand, "$init$");
                if (strand.isYielded()) {
                    break;
                }
                // 100 is set only after $init$ has finished without yielding.
                statusCode = 100L;
                statusKey = new BmpStringValue("statusCode");
                response.set(statusKey, statusCode);
            case 2:
                state = 2;
                result = this.respond(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Caller_continueFrame frame = new Caller_continueFrame();
        frame._1 = result;
        frame._2 = response;
        frame._6 = initResult;
        frame._8 = statusCode;
        frame._10 = statusKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the response with the redirect status code; the locations, joined by commas, are its
     * Location header.
     */
    public Object redirect(Strand strand, ObjectValue response, boolean responseFlag, Object code, boolean codeFlag,
                           ArrayValue locations, boolean locationsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long statusCode = 0;
        boolean hasLocations = false;
        BString statusKey = null;
        BString locationValue = null;
        long count = 0;
        Object headerResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_redirectFrame frame = (Caller_redirectFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            response = frame._2;
            responseFlag = frame._syn0;
            code = frame._3;
            codeFlag = frame._syn1;
            locations = frame._4;
            locationsFlag = frame._syn2;
            statusCode = frame._7;
            hasLocations = frame._8;
            statusKey = frame._11;
            locationValue = frame._61;
            count = frame._93;
            headerResult = frame._102;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // code is a Ballerina value converted with anyToInt. The given response is changed
                // in place rather than copied.
                statusCode = TypeChecker.anyToInt(code);
                statusKey = new BmpStringValue("statusCode");
                response.set(statusKey, statusCode);
                count = locations.size();
                hasLocations = count > 0;
                StringBuilder joined = new StringBuilder();
                // Example: locations ["/a", "/b"] become "/a,/b". A single entry has no comma, and
                // an empty array gives "" with hasLocations false.
                for (long i = 0; i < count; i++) {
                    joined.append(i == 0 ? "" : ",").append(locations.getBString(i).getValue());
                }
                locationValue = new BmpStringValue(joined.toString());
            case 1:
                state = 1;
                // With no locations the header is skipped entirely rather than set to "". A yield
                // in setHeader resumes here and sets it again.
                if (hasLocations) {
                    headerResult = response.call(strand, "setHeader", new BmpStringValue("Location"), true,
                            locationValue, true, null, false);
                    if (strand.isYielded()) {
                        break;
                    }
                }
            case 2:
                state = 2;
                result = this.respond(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        Caller_redirectFrame frame = new Caller_redirectFrame();
        frame._1 = result;
        frame._2 = response;
        frame._syn0 = responseFlag;
        frame._3 = code;
        frame._syn1 = codeFlag;
        frame._4 = locations;
        frame._syn2 = locationsFlag;
        frame._7 = statusCode;
        frame._8 = hasLocations;
        frame._11 = statusKey;
        frame._61 = locationValue;
        frame._93 = count;
        frame._102 = headerResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public Object getRemoteHostName(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString hostName = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Caller_getRemoteHostNameFrame frame = (Caller_getRemoteHostNameFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            hostName = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The host name comes from the native called with this Caller; the remoteAddress
                // field is not read.
                hostName = http_caller.externGetRemoteHostName(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                result = hostName;
            case 2:
                return result;
            default:
                break;
        }
        Caller_getRemoteHostNameFrame frame = new Caller_getRemoteHostNameFrame();
        frame._1 = result;
        frame._4 = hostName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Tells the client (HTTP/2) that the server will push a response for the promise's request.
     */
    public Object promise(Strand strand, ObjectValue promise, boolean promiseFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // With a single yield point there is no switch. On resume the frame restores only the
        // arguments, and the native is called again with them; the stored state 1 is never read.
        if (strand.resumeIndex > 0) {
            Caller_promiseFrame frame = (Caller_promiseFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            promise = frame._2;
            promiseFlag = frame._syn0;
        }
        result = http_caller.externPromise(strand, this, true, promise, true);
        if (!strand.isYielded()) {
            return result;
        }
        Caller_promiseFrame frame = new Caller_promiseFrame();
        frame._1 = result;
        frame._2 = promise;
        frame._syn0 = promiseFlag;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Pushes the response of a promise sent before.
     */
    public Object pushPromisedResponse(Strand strand, ObjectValue promise, boolean promiseFlag, ObjectValue response,
                                       boolean responseFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        if (strand.resumeIndex > 0) {
            Caller_pushPromisedResponseFrame frame =
                    (Caller_pushPromisedResponseFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            promise = frame._2;
            promiseFlag = frame._syn0;
            response = frame._3;
            responseFlag = frame._syn1;
        }
        // Same single-step shape as promise: a resume restores promise and response and repeats
        // the native call.
        result = http_caller.externPushPromisedResponse(strand, this, true, promise, true, response, true);
        if (!strand.isYielded()) {
            return result;
        }
        Caller_pushPromisedResponseFrame frame = new Caller_pushPromisedResponseFrame();
        frame._1 = result;
        frame._2 = promise;
        frame._syn0 = promiseFlag;
        frame._3 = response;
        frame._syn1 = responseFlag;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Answers the WebSocket upgrade request of the resource with the handshake (and the headers);
     * the connection goes to the resource's upgradeService and its WebSocketCaller is returned.
     */
    public Object acceptWebSocketUpgrade(Strand strand, MapValue headers, boolean headersFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        if (strand.resumeIndex > 0) {
            Caller_acceptWebSocketUpgradeFrame frame =
                    (Caller_acceptWebSocketUpgradeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            headers = frame._2;
            headersFlag = frame._syn0;
        }
        // When the strand was blocked on this extern, the extern's result is already in
        // returnValue. The flag is cleared and that value is used instead of starting another
        // upgrade.
        if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            result = strand.returnValue;
        } else {
            // headers are passed only when given; otherwise the upgrade gets null.
            result = WebSocketUpgrade.acceptWebSocketUpgrade(this, headersFlag ? headers : null);
        }
        if (!strand.isYielded()) {
            return result;
        }
        Caller_acceptWebSocketUpgradeFrame frame = new Caller_acceptWebSocketUpgradeFrame();
        frame._1 = result;
        frame._2 = headers;
        frame._syn0 = headersFlag;
        frame.state = 1;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Refuses the WebSocket upgrade request of the resource with the status code and reason.
     */
    public Object cancelWebSocketUpgrade(Strand strand, long status, boolean statusFlag, BString reason,
                                         boolean reasonFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // No frame is kept, and neither given flag is consulted. reason is unwrapped to a Java
        // string before the call.
        return WebSocketUpgrade.cancelWebSocketUpgrade(this, status, reason.getValue());
    }

    /**
     * Dispatches by method name; each argument is followed by its "given" flag.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand);
            case "respond":
                return respond(strand, args[0], (Boolean) args[1]);
            case "ok":
                return ok(strand, args[0], (Boolean) args[1]);
            case "created":
                return created(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "accepted":
                return accepted(strand, args[0], (Boolean) args[1]);
            // The Ballerina name continue maps to continue_ because continue is a Java keyword.
            case "continue":
                return continue_(strand);
            case "noContent":
                return noContent(strand, args[0], (Boolean) args[1]);
            case "badRequest":
                return badRequest(strand, args[0], (Boolean) args[1]);
            case "notFound":
                return notFound(strand, args[0], (Boolean) args[1]);
            case "internalServerError":
                return internalServerError(strand, args[0], (Boolean) args[1]);
            case "redirect":
                return redirect(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3],
                        (ArrayValue) args[4], (Boolean) args[5]);
            case "getRemoteHostName":
                return getRemoteHostName(strand);
            case "promise":
                return promise(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "pushPromisedResponse":
                return pushPromisedResponse(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3]);
            case "acceptWebSocketUpgrade":
                return acceptWebSocketUpgrade(strand, (MapValue) args[0], (Boolean) args[1]);
            case "cancelWebSocketUpgrade":
                // The status arrives boxed as a Long, the Java form of a Ballerina int.
                return cancelWebSocketUpgrade(strand, (Long) args[0], (Boolean) args[1], (BString) args[2],
                        (Boolean) args[3]);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        // Only the four Ballerina fields are readable by name; the native data is not reachable
        // here.
        switch (fieldName.getValue()) {
            case "remoteAddress":
                return this.remoteAddress;
            case "localAddress":
                return this.localAddress;
            case "protocol":
                return this.protocol;
            case "config":
                return this.config;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs first. Then the casts enforce each field's Java type, so a value
        // of another kind throws after the check.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "remoteAddress":
                this.remoteAddress = (MapValue) value;
                return;
            case "localAddress":
                this.localAddress = (MapValue) value;
                return;
            case "protocol":
                this.protocol = (BString) value;
                return;
            case "config":
                this.config = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    /**
     * Applies the initialization-time check, then goes through set, which runs checkFieldUpdate as
     * well.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        set(fieldName, value);
    }
}
