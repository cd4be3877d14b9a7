/*
 * Sends HTTP/2 server pushes for a Caller whose request arrived on an HTTP/2 stream. The stream id
 * Netty puts in the request's headers identifies that stream. promise must run before
 * pushPromisedResponse for the same PushPromise: it stores the promised stream id as native data
 * on the PushPromise, and pushPromisedResponse reads it back and fails when it is absent. Both
 * calls complete a CompletableFuture from a Netty write listener, with null on success or an error
 * value on failure. They return what WebSocketConnection.await gives for that future.
 */
package org.belmezo.net.http.serviceendpoint;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http2.DefaultHttp2Headers;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.HttpConversionUtil;
import io.netty.handler.codec.http2.HttpToHttp2ConnectionHandler;

import java.util.concurrent.CompletableFuture;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.caller.Respond;
import org.belmezo.net.http.nativeimpl.ExternPushPromise;
import org.belmezo.net.http.websocket.WebSocketConnection;

/**
 * Natives of the Caller's promise and pushPromisedResponse (HTTP/2 server push): promise sends a
 * PUSH_PROMISE frame with the PushPromise's method, path and headers on the request's stream and
 * keeps the promised stream's id with the PushPromise; pushPromisedResponse sends the Response on it.
 */
public final class Push {
    /**
     * Native-data key on the PushPromise that links promise to the later pushPromisedResponse.
     */
    private static final String PROMISED_STREAM = "promisedStreamId";
    /**
     * Netty's extension header that carries the HTTP/2 stream id on messages converted between
     * HTTP/1 objects and HTTP/2 frames.
     */
    private static final String STREAM_ID = HttpConversionUtil.ExtensionHeaderNames.STREAM_ID.text().toString();

    private Push() {
    }

    public static Object promise(ObjectValue caller, ObjectValue promise) {
        InboundConnection connection = InboundConnection.of(caller);
        HttpToHttp2ConnectionHandler http2 = connection.ctx.pipeline().get(HttpToHttp2ConnectionHandler.class);
        String streamId = connection.request == null ? null : connection.request.headers().get(STREAM_ID);
        // A request read over HTTP/1.x has no stream id header, so a pipeline with an HTTP/2
        // handler is not enough on its own.
        if (http2 == null || streamId == null) {
            return BallerinaErrors.createError("push promises can only be sent on an HTTP/2 connection");
        }
        // Netty's remote endpoint reports whether the client's settings allow server push.
        if (!http2.connection().remote().allowPushTo()) {
            return BallerinaErrors.createError("the client does not accept push promises");
        }
        Http2Headers headers = new DefaultHttp2Headers()
                .method(promise.get(StringUtils.fromString("method")).toString())
                .path(promise.get(StringUtils.fromString("path")).toString())
                .scheme(connection.server.isSecure() ? "https" : "http");
        // The request's Host header becomes the promised request's :authority; without one, no
        // authority is set.
        String authority = connection.request.headers().get(HttpHeaderNames.HOST);
        if (authority != null) {
            headers.authority(authority);
        }
        ArrayValue names = ExternPushPromise.getHeaderNames(promise);
        for (long i = 0; i < names.size(); i++) {
            BString name = names.getBString(i);
            ArrayValue values = ExternPushPromise.getHeaders(promise, name);
            for (long j = 0; j < values.size(); j++) {
                // HTTP/2 requires lowercase header names, so each name is lowered once and added
                // once per value.
                headers.add(name.getValue().toLowerCase(java.util.Locale.ROOT), values.getBString(j).getValue());
            }
        }
        ChannelHandlerContext http2Context = connection.ctx.pipeline().context(http2);
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        // The encoder and stream state are used on the HTTP/2 handler's executor, and the caller
        // waits only on the future.
        http2Context.executor().execute(() -> {
            // Server-created streams have even ids, so the next one is the last created plus 2;
            // for example, a last id of 4 gives 6.
            int promisedId = http2.connection().local().lastStreamCreated() + 2;
            ((AbstractObjectValue) promise).addNativeData(PROMISED_STREAM, promisedId);
            http2.encoder().writePushPromise(http2Context, Integer.parseInt(streamId), promisedId, headers, 0,
                    http2Context.newPromise()).addListener(future -> outcome.complete(future.isSuccess() ? null
                    : BallerinaErrors.createError("the push promise failed: " + future.cause().getMessage())));
            // writePushPromise only queues the frame; the flush sends it.
            http2Context.flush();
        });
        return WebSocketConnection.await(outcome);
    }

    public static Object pushPromisedResponse(ObjectValue caller, ObjectValue promise, ObjectValue response) {
        InboundConnection connection = InboundConnection.of(caller);
        Object promisedId = ((AbstractObjectValue) promise).getNativeData(PROMISED_STREAM);
        if (promisedId == null) {
            return BallerinaErrors.createError("the push promise was not sent");
        }
        // The response's statusCode field picks the status line for the message that Respond
        // builds.
        int status = (int) TypeChecker.anyToInt(response.get(StringUtils.fromString("statusCode")));
        FullHttpResponse message = Respond.message(connection, response, status);
        // Setting the stream id header routes the converted response onto the promised stream
        // instead of the request's own stream.
        message.headers().set(STREAM_ID, promisedId);
        // Because the message now carries the stream id header, compress takes its HTTP/2 path and
        // picks the encoding from the original request's Accept-Encoding.
        connection.compress(message);
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        // The write goes straight to the channel rather than through InboundConnection.write, so
        // it does not claim the Caller's response or change the unanswered count.
        connection.ctx.writeAndFlush(message).addListener(future -> outcome.complete(future.isSuccess() ? null
                : BallerinaErrors.createError("the promised response failed: " + future.cause().getMessage())));
        return WebSocketConnection.await(outcome);
    }
}
