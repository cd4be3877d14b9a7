/*
 * Runs one HTTP request through a resource as a resumable state machine on a strand. State 0
 * builds the Request, releases the Netty message, creates the Caller and the FilterContext, and
 * reads the listener's filter array. State 1 runs each RequestFilter in order, starting from the
 * saved index, and state 2 calls the resource function. When a call yields, the locals are pushed
 * onto strand.frames as a DispatchFrame; on the next run they are popped, and the switch jumps
 * back to the saved state, falling through into the later cases. Returned or thrown errors are
 * answered with 500, and a path or body parameter that does not fit its type is answered with 400.
 */
package org.belmezo.net.http.serviceendpoint;

import ballerina.http._1_0_0.___init;

import io.netty.buffer.ByteBufUtil;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.net.InetSocketAddress;
import java.util.Map;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BXMLType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.mime.nativeimpl.EntityHeaders;
import org.belmezo.mime.nativeimpl.MimeDataSourceBuilder;
import org.belmezo.mime.nativeimpl.MimeEntityBody;
import org.belmezo.net.http.nativeimpl.ExternRequest;

/**
 * One request on its own strand: it builds the Request, the Caller and the FilterContext, runs
 * the request filters of the ListenerConfiguration (one that returns false ends the request), then
 * calls the resource with the Caller, the Request, the path parameters in the positions of
 * pathParamOrder and the body parameter. Like compiled code it keeps its place in a frame on the
 * strand when a filter or the resource yields, and goes on from there when the strand runs again.
 */
final class Dispatch {
    /** Caller's native data: the FilterContext that its response filters are given. */
    static final String FILTER_CONTEXT = "filterContext";

    private Dispatch() {
    }

    /** Saved locals of dispatch while its strand is paused. */
    static final class DispatchFrame {
        /**
         * The case to resume at: 1 is inside the filter loop and 2 is at the resource call. state
         * is set before any call that can yield, so 0 is never saved.
         */
        int state;
        ObjectValue request;
        ObjectValue caller;
        ObjectValue context;
        ArrayValue filters;
        /**
         * Index of the filter whose call yielded; on resume the loop starts from it and calls that
         * filter again.
         */
        long index;
        /**
         * Built once before state 2, so a resumed resource call receives the same argument array.
         */
        Object[] arguments;
        Object result;
    }

    @SuppressWarnings("unchecked")
    static Object dispatch(Object[] params) {
        Strand strand = (Strand) params[0];
        HttpService.Resource resource = (HttpService.Resource) params[1];
        Map<String, String> pathParams = (Map<String, String>) params[2];
        String extraPathInfo = (String) params[3];
        InboundConnection connection = (InboundConnection) params[4];
        FullHttpRequest message = (FullHttpRequest) params[5];
        ObjectValue request = null;
        ObjectValue caller = null;
        ObjectValue context = null;
        ArrayValue filters = null;
        long index = 0;
        Object[] arguments = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this strand paused inside dispatch. The top frame is taken
        // to be a DispatchFrame, is popped, and its locals are restored before the switch jumps to
        // the saved state.
        if (strand.resumeIndex > 0) {
            DispatchFrame frame = (DispatchFrame) strand.frames[--strand.resumeIndex];
            request = frame.request;
            caller = frame.caller;
            context = frame.context;
            filters = frame.filters;
            index = frame.index;
            arguments = frame.arguments;
            result = frame.result;
            state = frame.state;
        }
        try {
            // Breaking to this label leaves the switch and reaches the frame-saving code below;
            // any return skips that code.
            suspend:
            switch (state) {
                case 0:
                    ValueCreator http = ValueCreator.getValueCreator("ballerina", "http", "1.0.0");
                    connection.resource = resource;
                    connection.origin = message.headers().get(HttpHeaderNames.ORIGIN);
                    // The message is released whether or not building the Request succeeds. The
                    // Request keeps strings and a byte copy of the content, so the buffer is not
                    // needed afterwards.
                    try {
                        request = inboundRequest(strand, http, message, extraPathInfo);
                    } finally {
                        message.release();
                    }
                    caller = caller(strand, http, connection);
                    // The constructor arguments come in value and given-flag pairs: the service
                    // object, the service name and the resource name, each followed by true.
                    context = http.createObjectValue("FilterContext", strand.scheduler, strand, null,
                            new Object[]{resource.service.service, true, StringUtils.fromString(resource.service.name),
                                    true, StringUtils.fromString(resource.name), true});
                    ((AbstractObjectValue) caller).addNativeData(FILTER_CONTEXT, context);
                    filters = (ArrayValue) connection.server.config.get(StringUtils.fromString("filters"));
                // This case has no break before it. A new dispatch falls through from case 0 with
                // index 0, and a resumed one jumps straight here with its saved index.
                case 1:
                    // Setting state before the filter call means a yield records 1, so resuming
                    // re-enters this loop.
                    state = 1;
                    for (; index < filters.size(); index++) {
                        Object filter = filters.getRefValue(index);
                        // Elements that are not RequestFilters are skipped, and the index still
                        // moves past them.
                        if (TypeChecker.checkIsType(filter, ___init.$type$RequestFilter)) {
                            result = ((ObjectValue) filter).call(strand, "filterRequest", caller, true, request, true,
                                    context, true);
                            // On a yield the loop stops before index++, so the saved frame points
                            // at this filter.
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            // Any result other than boolean true, an error included, ends dispatch
                            // with null: the resource is not called, and no response is sent here.
                            if (!Boolean.TRUE.equals(result)) {
                                return null;
                            }
                        }
                    }
                    // If a parameter does not fit its type, arguments has already sent 400 and
                    // dispatch stops.
                    arguments = arguments(resource, pathParams, caller, request, connection);
                    if (arguments == null) {
                        return null;
                    }
                // Reached by falling through from the filter loop, or directly when a yielded
                // resource call resumes.
                case 2:
                    state = 2;
                    result = resource.service.service.call(strand, resource.name, arguments);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A returned error is answered with 500 and its message, and it is still
                    // returned as the strand's result.
                    if (result instanceof ErrorValue) {
                        connection.sendStatus(HttpResponseStatus.INTERNAL_SERVER_ERROR,
                                ((ErrorValue) result).getErrorMessage().getValue());
                    }
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            // A thrown ErrorValue, or any other RuntimeException below, is answered with 500 and
            // then rethrown, so the strand still fails.
            connection.sendStatus(HttpResponseStatus.INTERNAL_SERVER_ERROR, e.getErrorMessage().getValue());
            throw e;
        } catch (RuntimeException e) {
            // String.valueOf turns a null exception message into "null" instead of failing.
            connection.sendStatus(HttpResponseStatus.INTERNAL_SERVER_ERROR, String.valueOf(e.getMessage()));
            throw e;
        }
        // Only reached through break suspend. The locals become the top frame, resumeIndex moves
        // up by one, and result is returned while the strand is yielded.
        DispatchFrame frame = new DispatchFrame();
        frame.request = request;
        frame.caller = caller;
        frame.context = context;
        frame.filters = filters;
        frame.index = index;
        frame.arguments = arguments;
        frame.result = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The Request: its line in the fields, its headers and body in its mime Entity. */
    private static ObjectValue inboundRequest(Strand strand, ValueCreator http, FullHttpRequest message,
                                              String extraPathInfo) {
        ObjectValue request = http.createObjectValue("Request", strand.scheduler, strand, null, new Object[0]);
        request.set(StringUtils.fromString("rawPath"), StringUtils.fromString(message.uri()));
        request.set(StringUtils.fromString("method"), StringUtils.fromString(message.method().name()));
        // The presence of an x-http2-stream-id header gives "2.0"; otherwise the version comes
        // from the request line, for example HTTP/1.1 gives "1.1".
        request.set(StringUtils.fromString("httpVersion"), StringUtils.fromString(message.headers()
                .contains("x-http2-stream-id") ? "2.0" : message.protocolVersion().majorVersion() + "."
                + message.protocolVersion().minorVersion()));
        String userAgent = message.headers().get(HttpHeaderNames.USER_AGENT);
        // A missing User-Agent becomes the empty string, so the field never holds nil.
        request.set(StringUtils.fromString("userAgent"), StringUtils.fromString(userAgent == null ? "" : userAgent));
        request.set(StringUtils.fromString("extraPathInfo"), StringUtils.fromString(extraPathInfo));
        ObjectValue entity = ExternRequest.createNewEntity(request);
        // Every header, repeated names included, is added to the entity in the order the message
        // lists them.
        for (Map.Entry<String, String> header : message.headers()) {
            EntityHeaders.addHeader(entity, StringUtils.fromString(header.getKey()),
                    StringUtils.fromString(header.getValue()), null);
        }
        // A body is only set when there are readable bytes. Its media type defaults to
        // application/octet-stream when there is no Content-Type.
        if (message.content().isReadable()) {
            String contentType = message.headers().get(HttpHeaderNames.CONTENT_TYPE);
            MimeEntityBody.setByteArray(entity, new ArrayValueImpl(ByteBufUtil.getBytes(message.content())),
                    StringUtils.fromString(contentType == null ? "application/octet-stream" : contentType));
        }
        return request;
    }

    /** The Caller of the connection, with its remote and local addresses, protocol and configuration. */
    private static ObjectValue caller(Strand strand, ValueCreator http, InboundConnection connection) {
        ObjectValue caller = http.createObjectValue("Caller", strand.scheduler, strand, null, new Object[0]);
        ((AbstractObjectValue) caller).addNativeData(InboundConnection.NATIVE_DATA, connection);
        caller.set(StringUtils.fromString("remoteAddress"), address(http, "Remote", connection.remoteAddress()));
        caller.set(StringUtils.fromString("localAddress"), address(http, "Local", connection.localAddress()));
        caller.set(StringUtils.fromString("protocol"),
                StringUtils.fromString(connection.server.isSecure() ? "https" : "http"));
        caller.set(StringUtils.fromString("config"), connection.server.config);
        return caller;
    }

    @SuppressWarnings("unchecked")
    private static MapValue<Object, Object> address(ValueCreator http, String recordName, InetSocketAddress address) {
        // Creates the http module's record named Remote or Local and fills in host and port. The
        // port is widened to long, the type this runtime uses for int.
        MapValue<Object, Object> record = (MapValue<Object, Object>) (MapValue<?, ?>) http.createRecordValue(recordName);
        record.put(StringUtils.fromString("host"), StringUtils.fromString(address.getHostString()));
        record.put(StringUtils.fromString("port"), (long) address.getPort());
        return record;
    }

    /**
     * The resource's arguments, each followed by its given flag; null when a path parameter or the
     * body does not fit its parameter's type, which is answered with 400.
     */
    private static Object[] arguments(HttpService.Resource resource, Map<String, String> pathParams,
                                      ObjectValue caller, ObjectValue request, InboundConnection connection) {
        // Each parameter takes two slots: slot 2*i holds the value of parameter i, and slot 2*i+1
        // holds its given flag. For example, three parameters give [caller, true, request, true,
        // x, true]. paramNames needs at least the two entries for the caller and the request.
        Object[] arguments = new Object[resource.paramNames.length * 2];
        arguments[0] = caller;
        arguments[2] = request;
        for (int i = 0; i < resource.paramNames.length; i++) {
            arguments[2 * i + 1] = true;
        }
        // From position 2 on, a parameter is the body when it is at bodyIndex, a path parameter
        // when it has a name, and nil otherwise.
        for (int i = 2; i < resource.paramNames.length; i++) {
            BType type = resource.paramTypes[i];
            Object value = null;
            if (i == resource.bodyIndex) {
                value = body(ExternRequest.getEntityWithoutBody(request), type);
            } else if (resource.paramNames[i] != null) {
                // A name absent from pathParams passes null text. An int or float parameter then
                // gets the invalid path parameter error, a boolean gets false, and any other type
                // gets what fromString returns for null.
                value = pathParam(pathParams.get(resource.paramNames[i]), type);
            }
            // The first value that does not fit ends the loop with 400 and its message, and the
            // later parameters are not converted.
            if (value instanceof ErrorValue) {
                connection.sendStatus(HttpResponseStatus.BAD_REQUEST,
                        ((ErrorValue) value).getErrorMessage().getValue());
                return null;
            }
            arguments[2 * i] = value;
        }
        return arguments;
    }

    private static Object pathParam(String text, BType type) {
        try {
            if (type == BTypes.typeInt) {
                // For example, "42" gives 42L for an int parameter, while "4x" throws and becomes
                // the invalid path parameter error.
                return Long.parseLong(text);
            } else if (type == BTypes.typeFloat) {
                return Double.parseDouble(text);
            } else if (type == BTypes.typeBoolean) {
                // Boolean.parseBoolean never throws: anything other than "true", in any letter
                // case, gives false, so "yes" binds as false.
                return Boolean.parseBoolean(text);
            }
            return StringUtils.fromString(text);
        } catch (RuntimeException e) {
            return org.belmezo.jvm.BallerinaErrors.createError("invalid path parameter: " + text);
        }
    }

    /** The body as the parameter's type: text, bytes, XML, or else JSON that the type must hold. */
    private static Object body(ObjectValue entity, BType type) {
        // string, byte[] and XML parameters are read directly. Any other type, a null type
        // included, reads the body as JSON.
        if (type == BTypes.typeString) {
            return MimeDataSourceBuilder.getText(entity);
        } else if (type instanceof BArrayType && ((BArrayType) type).elementType == BTypes.typeByte) {
            return MimeDataSourceBuilder.getByteArray(entity);
        } else if (type instanceof BXMLType) {
            return MimeDataSourceBuilder.getXml(entity);
        }
        Object json = MimeDataSourceBuilder.getJson(entity);
        // The JSON is kept when it is an error, which the caller answers with 400, or when the
        // type holds it; a null type accepts any JSON. For example, an int parameter with the body
        // {"a":1} gets a data binding error that names the type.
        if (type != null && !(json instanceof ErrorValue) && !type.contains(json)) {
            return org.belmezo.jvm.BallerinaErrors.createError("data binding failed: the payload is not a "
                    + type.getName());
        }
        return json;
    }
}
