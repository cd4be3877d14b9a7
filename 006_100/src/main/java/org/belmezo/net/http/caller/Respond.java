/*
 * Builds a Netty FullHttpResponse from the Response's fields and the headers and bytes of its mime
 * Entity, then writes it to the InboundConnection bound to the caller. Before building,
 * nativeRespond has the connection claim the response by status, and a refused claim returns an
 * error value without writing anything. The connection also supplies the HTTP version, the server
 * name, the CORS headers and the chunking choice.
 */
package org.belmezo.net.http.caller;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.mime.nativeimpl.EntityHeaders;
import org.belmezo.mime.nativeimpl.MimeDataSourceBuilder;
import org.belmezo.net.http.nativeimpl.ExternResponse;
import org.belmezo.net.http.serviceendpoint.InboundConnection;

/**
 * Native of the Caller's respond: writes the Response (status, reason phrase, the headers and body
 * of its mime Entity) to the connection its request came on. A second final response is an error.
 */
public class Respond {

    public static Object nativeRespond(ObjectValue caller, ObjectValue response) {
        InboundConnection connection = InboundConnection.of(caller);
        int status = (int) TypeChecker.anyToInt(response.get(StringUtils.fromString("statusCode")));
        // The claim comes before the message is built, so a refused response touches neither the
        // entity nor the connection.
        if (!connection.claim(status)) {
            return BallerinaErrors.createError("the response has already been sent");
        }
        connection.write(message(connection, response, status));
        return null;
    }

    /** The Netty message of the Response: its status, reason phrase, the headers and body of its mime Entity. */
    public static FullHttpResponse message(InboundConnection connection, ObjectValue response, int status) {
        String reason = String.valueOf(response.get(StringUtils.fromString("reasonPhrase")));
        // String.valueOf turns an absent field into the text "null", so an absent or empty phrase
        // takes the standard one, e.g. 404 gives "Not Found".
        HttpResponseStatus responseStatus = reason.isEmpty() || reason.equals("null")
                ? HttpResponseStatus.valueOf(status) : new HttpResponseStatus(status, reason);
        ObjectValue entity = ExternResponse.getEntityWithoutBody(response);
        Object body = MimeDataSourceBuilder.getByteArray(entity);
        // Statuses below 200, plus 204 and 304, carry no body in HTTP, so such a response sends
        // zero bytes whatever the entity holds and gets no length or chunking headers.
        boolean bodyAllowed = status >= 200 && status != 204 && status != 304;
        byte[] bytes = body instanceof ArrayValue && bodyAllowed ? ((ArrayValue) body).getBytes() : new byte[0];
        FullHttpResponse message = new DefaultFullHttpResponse(connection.version(), responseStatus,
                Unpooled.wrappedBuffer(bytes));
        HttpHeaders headers = message.headers();
        ArrayValue names = EntityHeaders.getHeaderNames(entity, null);
        for (long i = 0; i < names.size(); i++) {
            BString name = names.getBString(i);
            ArrayValue values = EntityHeaders.getHeaders(entity, name, null);
            for (long j = 0; j < values.size(); j++) {
                headers.add(name.getValue(), values.getBString(j).getValue());
            }
        }
        Object mediaType = entity.get(StringUtils.fromString("cType"));
        // The media type becomes Content-Type only for a non-empty body and only when the entity
        // set no Content-Type of its own; toString runs on the current strand.
        if (mediaType != null && bytes.length > 0 && !headers.contains(HttpHeaderNames.CONTENT_TYPE)) {
            headers.set(HttpHeaderNames.CONTENT_TYPE,
                    ((BString) ((ObjectValue) mediaType).call(Scheduler.getStrand(), "toString")).getValue());
        }
        if (!connection.serverName().isEmpty() && !headers.contains(HttpHeaderNames.SERVER)) {
            headers.set(HttpHeaderNames.SERVER, connection.serverName());
        }
        connection.addCorsHeaders(headers);
        if (bodyAllowed) {
            // Netty's setTransferEncodingChunked with true drops the Content-Length just set and
            // adds chunked, so this order lets chunking win; with false the length stays.
            HttpUtil.setContentLength(message, bytes.length);
            HttpUtil.setTransferEncodingChunked(message, connection.chunked());
        }
        return message;
    }
}
