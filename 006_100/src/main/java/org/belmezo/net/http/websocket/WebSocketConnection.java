package org.belmezo.net.http.websocket;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.ContinuationWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CorruptedWebSocketFrameException;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketCloseStatus;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http_commons;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * An open WebSocket connection, kept as the native data of its WebSocketConnector. Frames that come
 * in go to the resources of its service (the listener's WebSocket service, or the client's callback
 * service), each on a new strand of the scheduler, with the endpoint (WebSocketCaller or client)
 * first: onText(endpoint, text, finalFrame), onBinary(endpoint, data, finalFrame), onPing and
 * onPong(endpoint, data), onClose(endpoint, statusCode, reason) (1006 when the connection ends
 * without a close frame), onIdleTimeout(endpoint) and onError(endpoint, error). A ping without an onPing resource is answered with a pong, and a close frame
 * with the same close frame.
 */
public final class WebSocketConnection {
    /**
     * Key under which join stores the connection on its connector's native data, and under which
     * of reads it back.
     */
    public static final String NATIVE_DATA = "webSocketConnection";
    /**
     * Metadata given to every strand that dispatch starts for a resource.
     */
    private static final StrandMetadata METADATA = new StrandMetadata("ballerina", "http", "1.0.0", null,
            "onWebSocketFrame");

    final Channel channel;
    final ObjectValue endpoint;
    final ObjectValue service;
    final Scheduler scheduler;
    final String subProtocol;
    /** The close frame the peer sent (status and reason), once it is in. */
    private final CompletableFuture<Object> closeReceived = new CompletableFuture<>();
    /**
     * Set once a close frame has gone out, whether this side sent it, echoed the peer's, or
     * Netty's decoder sent it after a corrupt frame.
     */
    private volatile boolean closeSent;
    private volatile boolean dropped;
    /** Whether the last text or binary frame sent left its message unfinished. */
    private volatile boolean unfinished;
    /** Called when the connection is gone (the client's retry or failover reconnects from there). */
    private volatile Runnable onDrop;

    private WebSocketConnection(Channel channel, ObjectValue endpoint, ObjectValue service, Scheduler scheduler,
                        String subProtocol) {
        this.channel = channel;
        this.endpoint = endpoint;
        this.service = service;
        this.scheduler = scheduler;
        this.subProtocol = subProtocol;
    }

    public static WebSocketConnection of(ObjectValue connector) {
        return (WebSocketConnection) ((AbstractObjectValue) connector).getNativeData(NATIVE_DATA);
    }

    /**
     * Joins the connection to its channel: frames go to the service from now on, after the idle
     * timeout (seconds, none when 0) an onIdleTimeout; with readyOnConnect false none is read until
     * ready.
     */
    private void attach(long idleTimeoutInSeconds, boolean readyOnConnect) {
        // With autoRead off, no frame reaches Frames until ready is called.
        channel.config().setAutoRead(readyOnConnect);
        if (idleTimeoutInSeconds > 0) {
            // All-idle timer: an IdleStateEvent fires after that many seconds with neither a read
            // nor a write.
            channel.pipeline().addLast(new IdleStateHandler(0, 0, idleTimeoutInSeconds, TimeUnit.SECONDS));
        }
        // Frames goes after the IdleStateHandler so that its idle events reach userEventTriggered.
        channel.pipeline().addLast(new Frames());
        // The closing is handled after the event loop's current task, so that a protocol error that
        // closed the connection has been seen first.
        channel.closeFuture().addListener(future -> {
            try {
                channel.eventLoop().execute(this::closed);
            } catch (java.util.concurrent.RejectedExecutionException e) {
                // An event loop that is shutting down rejects the task, so closed runs on the
                // closing thread instead.
                closed();
            }
        });
    }

    /**
     * A connection of the channel for the endpoint, kept by the endpoint's connector, with frames
     * going to the service from now on (see attach).
     */
    public static WebSocketConnection join(ObjectValue endpoint, Channel channel, ObjectValue service,
                                           Scheduler scheduler, String subProtocol, boolean secure,
                                           long idleTimeoutInSeconds, boolean readyOnConnect, Runnable onDrop) {
        WebSocketConnection connection = new WebSocketConnection(channel, endpoint, service, scheduler, subProtocol);
        ObjectValue connector = (ObjectValue) endpoint.get(StringUtils.fromString("conn"));
        ((AbstractObjectValue) connector).addNativeData(NATIVE_DATA, connection);
        // The endpoint shows the id, sub protocol and open state before any frame can be
        // dispatched.
        opened(endpoint, connection, secure);
        // onDrop is set before attach because a channel that is already closed fires the
        // closeFuture listener at once.
        connection.onDrop = onDrop;
        connection.attach(idleTimeoutInSeconds, readyOnConnect);
        return connection;
    }

    private void closed() {
        endpoint.set(StringUtils.fromString("open"), false);
        // Read and cleared so that the drop callback runs at most once.
        Runnable drop = onDrop;
        onDrop = null;
        // Must be worked out before closeReceived is completed below, which would make isDone
        // true.
        dropped = !closeSent && !closeReceived.isDone();
        // Completing with null also ends a close() that is still waiting for the peer's close
        // frame.
        closeReceived.complete(null);
        if (dropped && function("onClose") != null) {
            dispatch("onClose", (long) WebSocketCloseStatus.ABNORMAL_CLOSURE.code(), StringUtils.fromString(""));
        }
        if (drop != null) {
            drop.run();
        }
    }

    /** Shows the connection on its endpoint (WebSocketCaller or client): its id, sub protocol, TLS and state. */
    private static void opened(ObjectValue endpoint, WebSocketConnection connection, boolean secure) {
        endpoint.set(StringUtils.fromString("id"), StringUtils.fromString(connection.id()));
        endpoint.set(StringUtils.fromString("negotiatedSubProtocol"),
                connection.subProtocol == null ? null : StringUtils.fromString(connection.subProtocol));
        endpoint.set(StringUtils.fromString("secure"), secure);
        endpoint.set(StringUtils.fromString("open"), true);
    }

    /** Whether the connection ended without a close frame from either side. */
    boolean dropped() {
        return dropped;
    }

    public boolean isOpen() {
        // Once a close frame has been sent, the connection counts as closed even while the channel
        // is still active.
        return channel.isActive() && !closeSent;
    }

    public String subProtocol() {
        return subProtocol;
    }

    public String id() {
        return channel.id().asShortText();
    }

    /** Sends a frame; its outcome is nil, or a WsConnectionError when the connection is closed. */
    public CompletableFuture<Object> send(WebSocketFrame frame) {
        if (!isOpen()) {
            // The frame is never written, so its buffer is released here.
            frame.release();
            return CompletableFuture.completedFuture(http_commons.createHttpError(___init.$type$WsConnectionError,
                    "the WebSocket connection is closed"));
        }
        return outcome(channel.writeAndFlush(frame));
    }

    /** Sends a text or binary frame; one that goes on with an unfinished message goes as a continuation frame. */
    public CompletableFuture<Object> sendPart(WebSocketFrame frame) {
        // The new frame reuses the given frame's content with reserved bits 0.
        WebSocketFrame part = unfinished
                ? new ContinuationWebSocketFrame(frame.isFinalFragment(), 0, frame.content()) : frame;
        // The state follows the frame handed in, whatever the outcome of the send.
        unfinished = !frame.isFinalFragment();
        return send(part);
    }

    /** Starts reading frames (readyOnConnect false). */
    public void ready() {
        channel.config().setAutoRead(true);
        channel.read();
    }

    /**
     * Sends the close frame and waits for the peer's up to the timeout (seconds; none when not
     * positive), then closes the channel. A timeout is a WsConnectionClosureError.
     */
    public CompletableFuture<Object> close(int statusCode, String reason, long timeoutInSeconds) {
        // At most one close frame goes out; on an inactive channel none is sent, but the wait
        // still happens.
        if (!closeSent && channel.isActive()) {
            closeSent = true;
            channel.writeAndFlush(new CloseWebSocketFrame(statusCode, reason));
        }
        // orTimeout completes closeReceived itself with a TimeoutException, so a later close()
        // sees the same timeout.
        CompletableFuture<Object> received = timeoutInSeconds > 0
                ? closeReceived.orTimeout(timeoutInSeconds, TimeUnit.SECONDS) : closeReceived;
        return received.handle((frame, failure) -> {
            // The channel is closed both when the peer answered and when the wait timed out.
            channel.close();
            endpoint.set(StringUtils.fromString("open"), false);
            if (failure instanceof TimeoutException) {
                return http_commons.createHttpError(___init.$type$WsConnectionClosureError,
                        "could not receive a WebSocket close frame from the remote endpoint");
            }
            return null;
        });
    }

    private static CompletableFuture<Object> outcome(ChannelFuture write) {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        // A failure without a message gives the text "null".
        write.addListener(future -> outcome.complete(future.isSuccess() ? null
                : http_commons.createHttpError(___init.$type$WsConnectionError,
                        String.valueOf(future.cause().getMessage()))));
        return outcome;
    }

    /**
     * The outcome at once when it is there (or off a strand); else the strand is parked and gets it
     * from the thread that completes it.
     */
    public static Object await(CompletableFuture<Object> outcome) {
        Strand strand = Scheduler.getStrand();
        // Off a strand, or when the future is already done, join blocks the calling thread.
        if (outcome.isDone() || strand == null) {
            return outcome.join();
        }
        // The strand is parked before the listener is added, since whenComplete runs at once on a
        // future that is already complete.
        strand.blockOnExtern();
        outcome.whenComplete((value, failure) -> strand.scheduler.unblockStrand(strand, value, null));
        // The strand's real result comes through unblockStrand; this null is not its outcome.
        return null;
    }

    private AttachedFunction function(String name) {
        if (service == null) {
            return null;
        }
        // First attached function with that name; no service means no resource at all.
        for (AttachedFunction function : service.getType().getAttachedFunctions()) {
            if (function.funcName.equals(name)) {
                return function;
            }
        }
        return null;
    }

    /**
     * Calls the service's resource with the endpoint and the values, as many of them as the
     * resource takes, each followed by its given flag.
     */
    private void dispatch(String name, Object... values) {
        // Callers check that the resource exists first; a missing one throws here.
        AttachedFunction function = function(name);
        // Example: onText has the values (text, finalFrame); a resource taking (caller, text)
        // gives count 2, so arguments are [endpoint, true, text, true] and finalFrame is left out.
        int count = function.type == null ? values.length + 1 : function.type.paramTypes.length;
        Object[] arguments = new Object[2 * Math.min(count, values.length + 1)];
        for (int i = 0; i < arguments.length / 2; i++) {
            arguments[2 * i] = i == 0 ? endpoint : values[i - 1];
            arguments[2 * i + 1] = true;
        }
        // The lambda reads slot 0 as the strand the resource runs on.
        scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(
                params -> service.call((Strand) params[0], name, arguments), null, null, false),
                null, BTypes.typeAny, name, METADATA);
    }

    /** Hands the frames of the channel to the service's resources. */
    private final class Frames extends SimpleChannelInboundHandler<WebSocketFrame> {
        /** The kind of the message that continuation frames go on (onText or onBinary). */
        private String continued = "onText";
        /** The bytes of a character that the last text fragment left unfinished. */
        private byte[] pending = new byte[0];

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, WebSocketFrame frame) {
            if (frame instanceof CloseWebSocketFrame) {
                CloseWebSocketFrame close = (CloseWebSocketFrame) frame;
                // A close frame without a status gives a negative code; 1000 is reported and
                // echoed instead.
                int status = close.statusCode() < 0 ? WebSocketCloseStatus.NORMAL_CLOSURE.code() : close.statusCode();
                String reason = close.reasonText() == null ? "" : close.reasonText();
                // A close frame this side has not sent yet is echoed, and the channel closes after
                // the write; otherwise it answers ours and the channel closes now.
                if (!closeSent) {
                    closeSent = true;
                    ctx.writeAndFlush(new CloseWebSocketFrame(status, reason)).addListener(f -> ctx.close());
                } else {
                    ctx.close();
                }
                // Completing this before closed() runs keeps dropped false for a closing the peer
                // started.
                closeReceived.complete(close.statusCode());
                if (function("onClose") != null) {
                    dispatch("onClose", (long) status, StringUtils.fromString(reason));
                }
                return;
            }
            // The bytes are copied because SimpleChannelInboundHandler releases the frame when
            // channelRead0 returns, while the resource runs later on its own strand.
            byte[] data = ByteBufUtil.getBytes(frame.content());
            if (frame instanceof PingWebSocketFrame) {
                if (function("onPing") != null) {
                    dispatch("onPing", new ArrayValueImpl(data));
                } else {
                    ctx.writeAndFlush(new PongWebSocketFrame(Unpooled.wrappedBuffer(data)));
                }
                return;
            }
            // Continuation frames take the kind of the last text or binary frame.
            String kind = frame instanceof PongWebSocketFrame ? "onPong" : frame instanceof TextWebSocketFrame
                    ? "onText" : frame instanceof BinaryWebSocketFrame ? "onBinary" : continued;
            // A pong may come between the fragments of a message, so it leaves the kind unchanged.
            if (!(frame instanceof ContinuationWebSocketFrame) && !kind.equals("onPong")) {
                continued = kind;
            }
            // Without a resource the frame is dropped, but continued has already been updated for
            // the fragments that follow.
            if (function(kind) == null) {
                return;
            }
            if (kind.equals("onPong")) {
                dispatch(kind, new ArrayValueImpl(data));
            } else if (kind.equals("onText")) {
                // A TextWebSocketFrame starts a new message, so bytes pending from an earlier one
                // are discarded.
                dispatch(kind, StringUtils.fromString(text(frame instanceof TextWebSocketFrame, data,
                        frame.isFinalFragment())), frame.isFinalFragment());
            } else {
                dispatch(kind, new ArrayValueImpl(data), frame.isFinalFragment());
            }
        }

        /** Decodes a text fragment, keeping a character it leaves unfinished for the next one. */
        private String text(boolean first, byte[] data, boolean last) {
            ByteBuffer in = ByteBuffer.allocate((first ? 0 : pending.length) + data.length);
            if (!first) {
                in.put(pending);
            }
            in.put(data);
            in.flip();
            // UTF-8 never yields more chars than input bytes, so one decode call fits, with a char
            // to spare.
            CharBuffer out = CharBuffer.allocate(in.remaining() + 1);
            CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE);
            // When last is false, an incomplete trailing sequence stays in the buffer; when it is
            // true, that sequence becomes U+FFFD.
            decoder.decode(in, out, last);
            if (last) {
                decoder.flush(out);
            }
            // Example: "é" is C3 A9; a fragment ending in C3 leaves pending [C3], and the next
            // fragment starting with A9 decodes to "é". After the last fragment, pending is always
            // empty.
            pending = new byte[in.remaining()];
            in.get(pending);
            out.flip();
            return out.toString();
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object event) {
            if (event instanceof IdleStateEvent && function("onIdleTimeout") != null) {
                dispatch("onIdleTimeout");
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            // Netty's decoder answers a corrupt or too big frame with a close frame itself.
            closeSent |= cause instanceof CorruptedWebSocketFrameException;
            if (function("onError") != null) {
                // Status 1009 means a payload too big, any other corrupt frame a protocol error,
                // and every other exception a generic error.
                boolean tooBig = cause instanceof CorruptedWebSocketFrameException
                        && ((CorruptedWebSocketFrameException) cause).closeStatus() != null
                        && ((CorruptedWebSocketFrameException) cause).closeStatus().code()
                        == WebSocketCloseStatus.MESSAGE_TOO_BIG.code();
                dispatch("onError", http_commons.createHttpError(tooBig ? ___init.$type$WsPayloadTooBigError
                        : cause instanceof CorruptedWebSocketFrameException ? ___init.$type$WsProtocolError
                        : ___init.$type$WsGenericError, String.valueOf(cause.getMessage())));
            }
            // After a corrupt frame closeSent is already true, so closed() sends no 1006 onClose;
            // other errors without a close exchange are reported as dropped.
            ctx.close();
        }
    }
}
