/*
 * Connects WebSocket clients over Netty. initEndpoint and retryInitEndpoint hand the future from
 * connectTargets to WebSocketConnection.await. connectTargets takes one of three paths: a single
 * url tried once, a single url retried through attempt, or failover across targetUrls. Each try
 * goes through connect, which builds the handshaker, the pipeline and a timeout timer. The shared
 * future is completed by the Handshake handler, the connect listener or the timer, whichever comes
 * first; later completions have no effect. Waits between tries are scheduled by later on the
 * shared event loop group. On success, Handshake.join fills the client's response field and hands
 * the channel to WebSocketConnection with a drop callback that reconnects or stops the scheduler's
 * listener count.
 */
package org.belmezo.net.http.websocket;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.MultiThreadIoEventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioIoHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.codec.http.websocketx.extensions.WebSocketClientExtensionHandler;
import io.netty.handler.codec.http.websocketx.extensions.compression.PerMessageDeflateClientExtensionHandshaker;
import io.netty.handler.ssl.SslContext;
import io.netty.util.concurrent.DefaultThreadFactory;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http_commons;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.mime.nativeimpl.EntityHeaders;
import org.belmezo.net.http.nativeimpl.ExternResponse;
import org.belmezo.net.http.nativeimpl.HeaderValues;
import org.belmezo.net.http.serviceendpoint.SecureSockets;

/**
 * Natives of the WebSocket clients' initEndpoint, over Netty: the handshake with the url (ws or
 * wss, with the secureSocket) with the configuration's customHeaders, cookies, subProtocols and
 * maxFrameSize, and offers permessage-deflate when webSocketCompressionEnabled. A refused connection
 * is a WsConnectionError, a handshake the server does not accept a WsInvalidHandshakeError. The
 * failover client tries its targetUrls in order (failoverIntervalInMillis apart) and, when its
 * connection drops, goes on with the next; retryInitEndpoint tries again as the retryConfig says
 * (intervalInMillis, growing by backOffFactor up to maxWaitIntervalInMillis, at most maxCount
 * times), at the start and after the connection drops. While connected, a client with a
 * callbackService keeps its scheduler running as a listener does.
 */
public final class WebSocketClientEndpoint {
    /**
     * Used when maxFrameSize is absent or not positive, and also as the aggregator's limit on the
     * handshake response.
     */
    private static final int DEFAULT_MAX_FRAME_SIZE = 65536;
    /**
     * A thread count of 0 lets Netty pick its default. The threads are daemons, and every client's
     * connections and timers share this group.
     */
    private static final EventLoopGroup GROUP = new MultiThreadIoEventLoopGroup(0,
            new DefaultThreadFactory("websocket-client", true), NioIoHandler.newFactory());

    private WebSocketClientEndpoint() {
    }

    public static Object initEndpoint(ObjectValue client) {
        // The calling strand's scheduler is captured so the connection and its callbacks use it.
        Scheduler scheduler = Scheduler.getStrand().scheduler;
        // False means no retryConfig is read for a single url; a failover client still tries each
        // target once.
        return WebSocketConnection.await(connectTargets(client, scheduler, false));
    }

    /**
     * True makes the single-url path read retryConfig; the failover path does not use the flag.
     */
    public static Object retryInitEndpoint(ObjectValue client) {
        Scheduler scheduler = Scheduler.getStrand().scheduler;
        return WebSocketConnection.await(connectTargets(client, scheduler, true));
    }

    private static Object field(MapValue<?, ?> record, String name) {
        // A null record yields null, so the helpers tolerate an absent config or retryConfig.
        return record == null ? null : record.get(StringUtils.fromString(name));
    }

    private static long number(MapValue<?, ?> record, String name, long otherwise) {
        Object value = field(record, name);
        // An absent field gives the caller's default.
        return value == null ? otherwise : TypeChecker.anyToInt(value);
    }

    /**
     * Connects the client to its url (the failover client: to its targetUrls from failoverIndex
     * on), with the retries of its retryConfig when retry is set.
     */
    private static CompletableFuture<Object> connectTargets(ObjectValue client, Scheduler scheduler, boolean retry) {
        MapValue<?, ?> config = (MapValue<?, ?>) client.get(StringUtils.fromString("config"));
        // A non-null targetUrls marks a failover client, and its url field is then not read.
        ArrayValue targets = (ArrayValue) field(config, "targetUrls");
        if (targets == null) {
            String url = client.get(StringUtils.fromString("url")).toString();
            MapValue<?, ?> retryConfig = retry ? (MapValue<?, ?>) field(config, "retryConfig") : null;
            // count starts at 0 and the first wait is intervalInMillis (default 1000). A null
            // retryConfig makes attempt return the first outcome.
            return attempt(client, url, scheduler, retryConfig, 0, number(retryConfig, "intervalInMillis", 1000));
        }
        // Checked here because failover takes failoverIndex modulo the size.
        if (targets.size() == 0) {
            return CompletableFuture.completedFuture(http_commons.createHttpError(___init.$type$WsGenericError,
                    "the failover client has no target urls"));
        }
        // tried counts the targets tried in this round, starting at 0.
        return failover(client, scheduler, targets, 0);
    }

    /** Tries the failover client's next target url; after the last one the outcome is the last error. */
    private static CompletableFuture<Object> failover(ObjectValue client, Scheduler scheduler, ArrayValue targets,
                                                      int tried) {
        // failoverIndex lives on the client and may keep growing; the modulo maps it onto the
        // list. For example, index 4 with 3 targets gives target 1.
        long index = (Long) client.get(StringUtils.fromString("failoverIndex")) % targets.size();
        String url = targets.getRefValue(index).toString();
        MapValue<?, ?> config = (MapValue<?, ?>) client.get(StringUtils.fromString("config"));
        return connect(client, url, scheduler).thenCompose(outcome -> {
            // The round stops on success or once each target has been tried. With 3 targets, the
            // third failure has tried + 1 = 3, so that error is returned.
            if (!(outcome instanceof ErrorValue) || tried + 1 >= targets.size()) {
                return CompletableFuture.completedFuture(outcome);
            }
            // The advanced index is stored on the client so the next try, and any later reconnect,
            // starts from there.
            client.set(StringUtils.fromString("failoverIndex"), (index + 1) % targets.size());
            // Targets are tried failoverIntervalInMillis apart, 1000 ms by default.
            return later(number(config, "failoverIntervalInMillis", 1000),
                    () -> failover(client, scheduler, targets, tried + 1));
        });
    }

    /** Connects, and on failure tries again after the interval while the retryConfig allows. */
    private static CompletableFuture<Object> attempt(ObjectValue client, String url, Scheduler scheduler,
                                                     MapValue<?, ?> retryConfig, int count, long interval) {
        return connect(client, url, scheduler).thenCompose(outcome -> {
            // A maxCount of 0 or absent puts no limit on retries.
            long maxCount = number(retryConfig, "maxCount", 0);
            // With maxCount 3, counts 0 to 2 fail and retry, and count 3 returns its error: four
            // connects in all.
            if (!(outcome instanceof ErrorValue) || retryConfig == null || (maxCount > 0 && count >= maxCount)) {
                return CompletableFuture.completedFuture(outcome);
            }
            Object factor = field(retryConfig, "backOffFactor");
            // The current interval is waited now and the next one is derived. With interval 1000,
            // backOffFactor 2.0 and a 30000 cap, the waits are 1000, 2000, 4000 and so on, up to
            // 30000. Without a factor the interval stays constant, and the cast truncates.
            long next = Math.min((long) (interval * (factor == null ? 1.0 : TypeChecker.anyToFloat(factor))),
                    number(retryConfig, "maxWaitIntervalInMillis", 30000));
            return later(interval, () -> attempt(client, url, scheduler, retryConfig, count + 1, next));
        });
    }

    private static CompletableFuture<Object> later(long millis,
                                                   java.util.function.Supplier<CompletableFuture<Object>> then) {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        // Negative delays are clamped to zero. The returned future takes the value that the
        // supplier's future ends with.
        GROUP.schedule(() -> then.get().whenComplete((value, failure) -> outcome.complete(value)),
                Math.max(0, millis), TimeUnit.MILLISECONDS);
        return outcome;
    }

    /** One handshake with the url; on success the client's fields and connector show the connection. */
    private static CompletableFuture<Object> connect(ObjectValue client, String url, Scheduler scheduler) {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        MapValue<?, ?> config = (MapValue<?, ?>) client.get(StringUtils.fromString("config"));
        URI uri;
        try {
            // URI.create throws IllegalArgumentException on bad syntax, which becomes a
            // WsGenericError here.
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            return CompletableFuture.completedFuture(http_commons.createHttpError(___init.$type$WsGenericError,
                    "invalid url: " + url));
        }
        boolean secure = "wss".equalsIgnoreCase(uri.getScheme());
        int port = uri.getPort() > 0 ? uri.getPort() : secure ? 443 : 80;
        HttpHeaders headers = new DefaultHttpHeaders();
        Object custom = field(config, "customHeaders");
        // Only a Map value is used; each entry is added, not replaced.
        if (custom instanceof Map) {
            ((Map<?, ?>) custom).forEach((name, value) -> headers.add(name.toString(), value.toString()));
        }
        ArrayValue protocols = (ArrayValue) field(config, "subProtocols");
        StringBuilder subProtocols = new StringBuilder();
        // The protocols are joined with commas: ["chat","superchat"] gives "chat,superchat". An
        // empty result passes null, so no subprotocol is offered.
        for (long i = 0; protocols != null && i < protocols.size(); i++) {
            subProtocols.append(i == 0 ? "" : ",").append(protocols.getRefValue(i));
        }
        ArrayValue cookies = (ArrayValue) field(config, "cookies");
        if (cookies != null && cookies.size() > 0) {
            // All cookies go into a single Cookie header.
            headers.add(HttpHeaderNames.COOKIE, HeaderValues.cookieHeader(cookies).getValue());
        }
        long maxFrameSize = number(config, "maxFrameSize", 0);
        // The true argument lets the handshaker accept extensions such as permessage-deflate.
        WebSocketClientHandshaker handshaker = WebSocketClientHandshakerFactory.newHandshaker(uri,
                WebSocketVersion.V13, subProtocols.length() == 0 ? null : subProtocols.toString(), true, headers,
                maxFrameSize > 0 ? (int) maxFrameSize : DEFAULT_MAX_FRAME_SIZE);
        SslContext tls;
        try {
            // secureSocket is read only for wss. clientContext throws an ErrorValue on failure,
            // which is reported as a WsGenericError.
            tls = secure ? SecureSockets.clientContext((MapValue<?, ?>) field(config, "secureSocket")) : null;
        } catch (ErrorValue e) {
            return CompletableFuture.completedFuture(http_commons.createHttpError(___init.$type$WsGenericError,
                    e.getErrorMessage().getValue()));
        }
        // Compression is on unless the field is explicitly false; absent means on.
        boolean compression = !Boolean.FALSE.equals(field(config, "webSocketCompressionEnabled"));
        // The default is 300 seconds. It serves as the TCP connect timeout (300 gives 300000 ms,
        // clamped to the int range) and as the handshake timer below.
        long timeout = number(config, "handShakeTimeoutInSeconds", 300);
        Bootstrap bootstrap = new Bootstrap().group(GROUP).channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, (int) Math.min(Integer.MAX_VALUE, timeout * 1000))
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) throws Exception {
                        if (secure) {
                            // The host and port are passed to the TLS handler along with the
                            // context.
                            ch.pipeline().addLast(tls.newHandler(ch.alloc(), uri.getHost(), port));
                        }
                        // The aggregator collects the handshake response into the FullHttpResponse
                        // that Handshake expects.
                        ch.pipeline().addLast(new HttpClientCodec(), new HttpObjectAggregator(DEFAULT_MAX_FRAME_SIZE));
                        if (compression) {
                            ch.pipeline().addLast(new WebSocketClientExtensionHandler(
                                    new PerMessageDeflateClientExtensionHandshaker()));
                        }
                        // Handshake goes last so it sees the aggregated response after any
                        // extension handling.
                        ch.pipeline().addLast(new Handshake(client, handshaker, scheduler, secure, outcome));
                    }
                });
        ChannelFuture connecting = bootstrap.connect(uri.getHost(), port);
        connecting.addListener(future -> {
            if (!future.isSuccess()) {
                outcome.complete(http_commons.createHttpError(___init.$type$WsConnectionError,
                        "could not connect to " + url + ": " + future.cause().getMessage()));
            } else {
                // The timer starts only after the TCP connect. If Handshake has already completed
                // the outcome, complete returns false and the channel stays open.
                connecting.channel().eventLoop().schedule(() -> {
                    if (outcome.complete(http_commons.createHttpError(___init.$type$WsInvalidHandshakeError,
                            "the handshake with " + url + " did not finish in time"))) {
                        connecting.channel().close();
                    }
                }, timeout, TimeUnit.SECONDS);
            }
        });
        return outcome;
    }

    /** Sends the handshake once connected and joins the connection to the client when it is accepted. */
    private static final class Handshake extends SimpleChannelInboundHandler<FullHttpResponse> {
        private final ObjectValue client;
        private final WebSocketClientHandshaker handshaker;
        private final Scheduler scheduler;
        private final boolean secure;
        private final CompletableFuture<Object> outcome;

        Handshake(ObjectValue client, WebSocketClientHandshaker handshaker, Scheduler scheduler, boolean secure,
                  CompletableFuture<Object> outcome) {
            this.client = client;
            this.handshaker = handshaker;
            this.scheduler = scheduler;
            this.secure = secure;
            this.outcome = outcome;
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            // The upgrade request is sent as soon as the channel becomes active.
            handshaker.handshake(ctx.channel());
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpResponse response) {
            Channel channel = ctx.channel();
            try {
                // finishHandshake checks the server's answer and throws
                // WebSocketHandshakeException when it does not accept the upgrade.
                handshaker.finishHandshake(channel, response);
            } catch (WebSocketHandshakeException e) {
                outcome.complete(http_commons.createHttpError(___init.$type$WsInvalidHandshakeError, e.getMessage()));
                ctx.close();
                return;
            }
            // Removed before join so later messages and the channel's close no longer reach this
            // handler.
            ctx.pipeline().remove(this);
            join(channel, response);
        }

        private void join(Channel channel, FullHttpResponse response) {
            MapValue<?, ?> config = (MapValue<?, ?>) client.get(StringUtils.fromString("config"));
            ObjectValue service = (ObjectValue) field(config, "callbackService");
            ObjectValue connector = (ObjectValue) client.get(StringUtils.fromString("conn"));
            // A connection already on conn marks a reconnect; listenerStarted is called only for
            // the first join, keeping start and stop calls paired.
            boolean reconnect = WebSocketConnection.of(connector) != null;
            ObjectValue httpResponse = ValueCreator.getValueCreator("ballerina", "http", "1.0.0")
                    .createObjectValue("Response", scheduler, null, null, new Object[0]);
            // The Response object mirrors the handshake response's status and headers.
            httpResponse.set(StringUtils.fromString("statusCode"), (long) response.status().code());
            ObjectValue entity = ExternResponse.createNewEntity(httpResponse);
            response.headers().forEach(header -> EntityHeaders.addHeader(entity,
                    StringUtils.fromString(header.getKey()), StringUtils.fromString(header.getValue()), null));
            client.set(StringUtils.fromString("response"), httpResponse);
            if (service != null && !reconnect) {
                scheduler.listenerStarted();
            }
            // ended ensures listenerStopped is called at most once for this join.
            AtomicBoolean ended = new AtomicBoolean();
            // The one-element array lets onDrop reach the connection that join returns after the
            // lambda is created.
            WebSocketConnection[] joined = new WebSocketConnection[1];
            Runnable onDrop = () -> {
                // A reconnect happens only when joined[0].dropped() is true and the client is a
                // failover client or has a retryConfig.
                boolean again = joined[0].dropped() && (field(config, "targetUrls") != null
                        || field(config, "retryConfig") != null);
                if (again && field(config, "targetUrls") != null) {
                    // The index is bumped so the reconnect starts with the next target.
                    client.set(StringUtils.fromString("failoverIndex"),
                            (Long) client.get(StringUtils.fromString("failoverIndex")) + 1);
                }
                if (again) {
                    // retry is true here, so a single-url client reconnects under its retryConfig.
                    connectTargets(client, scheduler, true).thenAccept(result -> {
                        // A failed reconnect stops the listener count; a successful one is a
                        // reconnect join and does not start it again.
                        if (result instanceof ErrorValue && service != null && ended.compareAndSet(false, true)) {
                            scheduler.listenerStopped();
                        }
                    });
                } else if (service != null && ended.compareAndSet(false, true)) {
                    scheduler.listenerStopped();
                }
            };
            joined[0] = WebSocketConnection.join(client, channel, service, scheduler, handshaker.actualSubprotocol(),
                    secure, number(config, "idleTimeoutInSeconds", 0),
                    !Boolean.FALSE.equals(field(config, "readyOnConnect")), onDrop);
            // A null outcome means success for initEndpoint.
            outcome.complete(null);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            // This has no effect once the outcome is already complete.
            outcome.complete(http_commons.createHttpError(___init.$type$WsInvalidHandshakeError,
                    "the connection closed before the handshake was over"));
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            // The connect listener or timer may already have completed the outcome; the channel is
            // closed either way.
            outcome.complete(http_commons.createHttpError(___init.$type$WsConnectionError,
                    String.valueOf(cause.getMessage())));
            ctx.close();
        }
    }
}
