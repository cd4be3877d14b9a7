/*
 * Turns a completed JDK HttpResponse into a module Response, or a failure into one of the module's
 * client error values. response copies the status, URI, server, headers and body into a new
 * Response and its entity. When the body is gzip or deflate it is decoded first, and the encoding
 * and length headers are dropped. A decode failure is thrown as a CompletionException around
 * BodyReadFailure, which the caller's catch passes back to error, and error unwraps it into a
 * ReadingInboundResponseBodyError.
 */
package org.belmezo.net.http.clientendpoint;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.http.HttpResponse;
import java.net.http.HttpTimeoutException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;
import javax.net.ssl.SSLException;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http_commons;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.mime.nativeimpl.EntityHeaders;
import org.belmezo.mime.nativeimpl.MimeEntityBody;
import org.belmezo.net.http.nativeimpl.ExternResponse;

/**
 * What a client gets back: an http Response made from the JDK response (status, headers, the body
 * in its entity, a gzip or deflate body decoded), or the module's client error for a failure.
 */
final class InboundResponse {
    private static final String OCTET_STREAM = "application/octet-stream";

    private InboundResponse() {
    }

    static ObjectValue response(HttpResponse<byte[]> inbound, String method) {
        ObjectValue response = ValueCreator.getValueCreator("ballerina", "http", "1.0.0").createObjectValue(
                "Response", null, null, null, new Object[0]);
        response.set(StringUtils.fromString("statusCode"), (long) inbound.statusCode());
        response.set(StringUtils.fromString("resolvedRequestedURI"), StringUtils.fromString(inbound.uri().toString()));
        inbound.headers().firstValue("server").ifPresent(
                server -> response.set(StringUtils.fromString("server"), StringUtils.fromString(server)));
        ObjectValue entity = ExternResponse.createNewEntity(response);
        // Trimmed and lowercased, so a header such as " GZip" still selects decoding; any other
        // coding leaves the bytes and headers as received.
        String encoding = inbound.headers().firstValue("content-encoding").orElse("").trim().toLowerCase();
        boolean decoded = encoding.equals("gzip") || encoding.equals("deflate");
        for (Map.Entry<String, List<String>> header : inbound.headers().map().entrySet()) {
            String name = header.getKey();
            // Names starting with ":" are HTTP/2 pseudo-headers. A decoded body no longer matches
            // the received Content-Encoding and Content-Length, so those two are dropped.
            if (name.startsWith(":") || decoded && (name.equalsIgnoreCase("content-encoding")
                    || name.equalsIgnoreCase("content-length"))) {
                continue;
            }
            for (String value : header.getValue()) {
                EntityHeaders.addHeader(entity, StringUtils.fromString(name), StringUtils.fromString(value), null);
            }
        }
        int status = inbound.statusCode();
        // HEAD, 204 and 304 responses carry no body, so their entity gets none set.
        if (!method.equals("HEAD") && status != 204 && status != 304) {
            byte[] body = decoded ? decode(inbound.body(), encoding) : inbound.body();
            // A response without Content-Type is given application/octet-stream.
            setBody(entity, body, inbound.headers().firstValue("content-type").orElse(OCTET_STREAM));
        }
        return response;
    }

    /**
     * The first attempt passes the response's own content type, and the retry passes
     * application/octet-stream, which parses.
     */
    private static void setBody(ObjectValue entity, byte[] body, String contentType) {
        try {
            MimeEntityBody.setByteArray(entity, new ArrayValueImpl(body), StringUtils.fromString(contentType));
        } catch (ErrorValue e) {
            // A content type that does not parse leaves the bytes as they are.
            MimeEntityBody.setByteArray(entity, new ArrayValueImpl(body), StringUtils.fromString(OCTET_STREAM));
        }
    }

    private static byte[] decode(byte[] body, String encoding) {
        try (InputStream in = encoding.equals("gzip") ? new GZIPInputStream(new ByteArrayInputStream(body))
                : new InflaterInputStream(new ByteArrayInputStream(body))) {
            return in.readAllBytes();
        } catch (IOException e) {
            // It is unchecked, so it can leave response; ClientActions.outcome catches it and
            // calls error with headersReceived true.
            throw new CompletionException(new BodyReadFailure(e));
        }
    }

    /**
     * The client error for a failed exchange: a timeout is an IdleTimeoutError, a TLS failure an
     * SslError, a failure once the response headers were in a ReadingInboundResponseBodyError, a
     * wait for a pooled connection past its time a MaximumWaitTimeExceededError, and any other (a
     * connection refused, ...) a GenericClientError.
     */
    static ErrorValue error(Throwable failure, boolean headersReceived) {
        Throwable cause = failure;
        // CompletableFuture wraps failures in CompletionException, possibly more than once, so the
        // loop peels layers until the real cause or a wrapper with no cause.
        while (cause instanceof CompletionException && cause.getCause() != null) {
            cause = cause.getCause();
        }
        // A failure with no message is named by its class, e.g. "ConnectException".
        String message = cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName();
        if (cause instanceof HttpTimeoutException) {
            return http_commons.createHttpError(___init.$type$IdleTimeoutError,
                    "Idle timeout triggered before initiating inbound response: " + message);
        }
        // SSLException and HttpTimeoutException are both IOExceptions, so they must be checked
        // before the headersReceived test below or they would be reported as body errors.
        if (cause instanceof SSLException) {
            return http_commons.createHttpError(___init.$type$SslError, "SSL connection failed: " + message);
        }
        if (cause instanceof ConnectionPool.PoolWaitTimeout) {
            return http_commons.createHttpError(___init.$type$MaximumWaitTimeExceededError, message);
        }
        // Any IOException after the headers arrived counts as a body error, so a ConnectException
        // only reaches the next branch when no headers came.
        if (cause instanceof BodyReadFailure || headersReceived && cause instanceof IOException) {
            return http_commons.createHttpError(___init.$type$ReadingInboundResponseBodyError,
                    "Error occurred while reading the inbound response body: " + message);
        }
        if (cause instanceof ConnectException) {
            return http_commons.createHttpError(___init.$type$GenericClientError,
                    "Something wrong with the connection: " + message);
        }
        return http_commons.createHttpError(___init.$type$GenericClientError,
                "Error occurred while sending the request: " + message);
    }

    /** A body that came in but could not be decoded. */
    private static final class BodyReadFailure extends IOException {
        BodyReadFailure(IOException cause) {
            // It keeps the decoder's message, and error appends that message to its text.
            super(cause.getMessage(), cause);
        }
    }
}
