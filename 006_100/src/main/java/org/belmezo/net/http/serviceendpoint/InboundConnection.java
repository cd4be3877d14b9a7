package org.belmezo.net.http.serviceendpoint;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The connection an inbound request came on, kept with its Caller: where the response goes, and
 * whether it has been sent.
 */
public final class InboundConnection {
    /**
     * Key under which the Caller's native data holds this object.
     */
    static final String NATIVE_DATA = "inboundConnection";

    final ChannelHandlerContext ctx;
    final HttpVersion version;
    final boolean keepAlive;
    final HttpServer server;
    /** The resource the request went to, and the request's Origin (for CORS); set by the dispatch. */
    volatile HttpService.Resource resource;
    volatile String origin;
    /** The request (its line and headers), for a WebSocket upgrade of the resource. */
    volatile io.netty.handler.codec.http.FullHttpRequest request;
    private final AtomicBoolean responded = new AtomicBoolean();
    /**
     * The requests of the HTTP/1.1 connection whose final responses are not written yet, in the order
     * they came (this one last); null on an HTTP/2 stream.
     */
    private final Queue<InboundConnection> pipelined;
    /** The responses to this request that wait for the final responses to the requests before it. */
    private final Queue<FullHttpResponse> held = new ArrayDeque<>();

    InboundConnection(ChannelHandlerContext ctx, HttpVersion version, boolean keepAlive, HttpServer server,
                      Queue<InboundConnection> pipelined) {
        this.ctx = ctx;
        this.version = version;
        this.keepAlive = keepAlive;
        this.server = server;
        this.pipelined = pipelined;
        // Counted from the moment the request is taken; only send() takes it back, once a final
        // response is written.
        server.unanswered.incrementAndGet();
        if (pipelined != null) {
            // Joins the queue as it is built, on the event loop in RequestHandler, so the queue
            // keeps the order of arrival.
            pipelined.add(this);
        }
    }

    public static InboundConnection of(ObjectValue caller) {
        return (InboundConnection) ((AbstractObjectValue) caller).getNativeData(NATIVE_DATA);
    }

    public HttpVersion version() {
        return version;
    }

    public InetSocketAddress remoteAddress() {
        return address(ctx.channel().remoteAddress());
    }

    InetSocketAddress localAddress() {
        return address(ctx.channel().localAddress());
    }

    private static InetSocketAddress address(SocketAddress address) {
        // Any other kind of address is reported as localhost:0.
        return address instanceof InetSocketAddress ? (InetSocketAddress) address
                : new InetSocketAddress("localhost", 0);
    }

    /** The server header of the listener's configuration, "" when it has none. */
    public String serverName() {
        Object name = server.config.get(org.belmezo.jvm.StringUtils.fromString("server"));
        return name == null ? "" : name.toString();
    }

    /** Marks the response as sent; false when it was sent already. An interim (1xx) one does not count. */
    public boolean claim(int status) {
        // A status below 200 always passes and leaves the flag unset, so any number of interim
        // responses may precede the final one.
        return status < 200 || responded.compareAndSet(false, true);
    }

    boolean isResponded() {
        return responded.get();
    }

    /** Adds the CORS headers that the resource's configuration gives the request's origin. */
    public void addCorsHeaders(io.netty.handler.codec.http.HttpHeaders headers) {
        if (resource != null) {
            Cors.addHeaders(headers, origin, resource);
        }
    }

    /** Whether the resource's service wants its responses chunked (chunking ALWAYS), on HTTP/1.1. */
    public boolean chunked() {
        return resource != null && resource.service.chunking.equals("ALWAYS") && version.equals(HttpVersion.HTTP_1_1);
    }

    /**
     * Writes the response, compressed as the resource's service asks; a connection that is not kept
     * alive is closed after a final one. On HTTP/1.1 the responses go in the order of their requests
     * (RFC 9112 9.3.2): one waits until the final responses to the requests before it are written.
     */
    public void write(FullHttpResponse response) {
        int status = response.status().code();
        // Copied onto the response so that an HTTP/2 answer goes back on the request's stream.
        String streamId = request == null ? null : request.headers().get("x-http2-stream-id");
        if (streamId != null) {
            response.headers().set("x-http2-stream-id", streamId);
        }
        compress(response);
        // Only a final response closes the connection; a 1xx on a connection that is not kept
        // alive leaves it open.
        boolean close = !keepAlive && status >= 200;
        // HTTP/1.0 closes by default, so a kept-alive 1.0 connection must say keep-alive on every
        // final response.
        if (!close && version.equals(HttpVersion.HTTP_1_0) && status >= 200) {
            response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
        }
        if (close) {
            response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
        }
        // An HTTP/2 stream has no order to keep and is written directly.
        if (pipelined == null) {
            send(response);
        } else if (ctx.executor().inEventLoop()) {
            writeInTurn(response);
        } else {
            try {
                ctx.executor().execute(() -> writeInTurn(response));
            } catch (RejectedExecutionException stopped) {
                // The response will never reach Netty, so its buffer is released here.
                response.release(); // the listener has stopped and closed its connections
            }
        }
    }

    /**
     * On the event loop, where the requests are taken (so that a request counts as pipelined until its
     * response is written): holds the response, then writes those whose turn has come.
     */
    private void writeInTurn(FullHttpResponse response) {
        held.add(response);
        // Drains from the head while the head request has something held. For example, with A and
        // B queued, B's response waits in B.held until A's final response is written, and then
        // both go out.
        for (InboundConnection first = pipelined.peek(); first != null && !first.held.isEmpty();
                first = pipelined.peek()) {
            FullHttpResponse next = first.held.remove();
            // An interim response is written but keeps its request at the head, so the requests
            // behind it still wait.
            if (next.status().code() >= 200) {
                pipelined.remove();
            }
            first.send(next);
        }
    }

    /** Writes and flushes the response; once a final one is written, the request is no longer unanswered. */
    private void send(FullHttpResponse response) {
        ChannelFuture written = ctx.writeAndFlush(response);
        if (response.status().code() >= 200) {
            // The listener fires whether the write succeeds or fails, so the count drops either
            // way.
            written.addListener(future -> server.unanswered.decrementAndGet());
            if (!keepAlive) {
                written.addListener(ChannelFutureListener.CLOSE);
            }
        }
    }

    /**
     * Marks the response for compression as the resource's service asks: with the MODE the Compressor
     * follows on HTTP/1.1; on an HTTP/2 stream with the content-encoding its connection's encoder compresses
     * by (and MODE, unless the response has a content-encoding of its own).
     */
    void compress(FullHttpResponse response) {
        if (resource == null) {
            return;
        }
        String mode = resource.service.compression(response.headers().get(HttpHeaderNames.CONTENT_TYPE));
        // The stream header marks an HTTP/2 response, so the encoding is chosen here from the
        // request's Accept-Encoding.
        if (response.headers().contains("x-http2-stream-id")) {
            String encoding = HttpServer.Compressor.encoding(mode,
                    request.headers().get(HttpHeaderNames.ACCEPT_ENCODING));
            // A content-encoding the response already has is kept, and MODE is then not set.
            if (encoding != null && !response.headers().contains(HttpHeaderNames.CONTENT_ENCODING)) {
                response.headers().set(HttpHeaderNames.CONTENT_ENCODING, encoding)
                        .set(HttpServer.Compressor.MODE, mode);
            }
        } else if (ctx.pipeline().get(HttpServer.Compressor.class) != null) {
            response.headers().set(HttpServer.Compressor.MODE, mode);
        }
    }

    /** Sends a plain-text status answer of the listener itself, unless the response went out already. */
    void sendStatus(HttpResponseStatus status, String message) {
        // Claimed before writing, so a second status answer for the same request is dropped.
        if (!claim(status.code())) {
            return;
        }
        write(statusResponse(version, status, message));
    }

    static FullHttpResponse statusResponse(HttpVersion version, HttpResponseStatus status, String message) {
        FullHttpResponse response = new DefaultFullHttpResponse(version, status,
                Unpooled.copiedBuffer(message, StandardCharsets.UTF_8));
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain");
        // The length counts UTF-8 bytes, not characters: "é" gives 2.
        HttpUtil.setContentLength(response, response.content().readableBytes());
        return response;
    }
}
