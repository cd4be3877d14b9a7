package org.belmezo.net.http.serviceendpoint;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketServerCompressionHandler;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http_commons;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.net.http.websocket.WebSocketConnection;

/**
 * WebSocket on the listener's connections. A service with a WebSocketServiceConfig (WSServiceConfig:
 * path, subProtocols, idleTimeoutInSeconds, maxFrameSize) takes the upgrade requests to its path; an
 * HTTP resource whose ResourceConfig has webSocketUpgrade (upgradePath, upgradeService) is called
 * with the upgrade request and answers it with acceptWebSocketUpgrade, which hands the connection to
 * the upgradeService, or cancelWebSocketUpgrade. The frames then go to the service's resources (see
 * WebSocketConnection), with a WebSocketCaller first.
 */
public final class WebSocketUpgrade {
    static final String SERVICE_CONFIG = "http:WebSocketServiceConfig";
    private static final int DEFAULT_MAX_FRAME_SIZE = 65536;

    private WebSocketUpgrade() {
    }

    /** A WebSocket service of the listener and its WSServiceConfig. */
    static final class Service {
        final ObjectValue service;
        final MapValue<?, ?> config;
        final String path;

        Service(ObjectValue service, MapValue<?, ?> config) {
            this.service = service;
            this.config = config;
            // This is normalized like the request path in Handler.channelRead, because the two are
            // compared with equals.
            this.path = HttpService.normalize(String.valueOf(config.get(StringUtils.fromString("path"))));
        }
    }

    static MapValue<?, ?> config(ObjectValue service) {
        return (MapValue<?, ?>) AnnotationUtils.externGetServiceAnnotations(service,
                StringUtils.fromString(SERVICE_CONFIG));
    }

    /** Registers the service as a WebSocket service when it has a WebSocketServiceConfig. */
    static boolean register(HttpServer server, ObjectValue service) {
        MapValue<?, ?> config = config(service);
        if (config == null) {
            return false;
        }
        // Registration order is the matching order: the first service whose path equals the
        // request's path takes it.
        server.webSocketServices.add(new Service(service, config));
        return true;
    }

    static boolean isUpgrade(FullHttpRequest request) {
        // The value is compared ignoring case, so "Upgrade: WebSocket" counts.
        return request.headers().containsValue(HttpHeaderNames.UPGRADE, HttpHeaderValues.WEBSOCKET, true);
    }

    /**
     * Takes the upgrade requests to the path of one of the listener's WebSocket services; with the
     * listener's webSocketCompressionEnabled, a handler before it takes up a permessage-deflate offer.
     */
    static final class Handler extends ChannelInboundHandlerAdapter {
        private final HttpServer server;

        Handler(HttpServer server) {
            this.server = server;
        }

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) {
            if (Boolean.TRUE.equals(server.config.get(StringUtils.fromString("webSocketCompressionEnabled")))) {
                // This is added per channel, just before this handler, so it sees the upgrade
                // request first. The null name lets Netty generate one.
                ctx.pipeline().addBefore(ctx.name(), null, new WebSocketServerCompressionHandler(0));
            }
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (msg instanceof FullHttpRequest && isUpgrade((FullHttpRequest) msg)) {
                FullHttpRequest request = (FullHttpRequest) msg;
                int query = request.uri().indexOf('?');
                // The query is dropped, so "/chat?room=1" goes to the service at "/chat".
                String path = HttpService.normalize(query < 0 ? request.uri() : request.uri().substring(0, query));
                for (Service service : server.webSocketServices) {
                    if (service.path.equals(path)) {
                        try {
                            // A direct WebSocket service adds no extra headers. The returned
                            // future is not needed here because the connection is joined inside
                            // handshake.
                            handshake(ctx.channel(), request, service.service, service.config, new DefaultHttpHeaders(),
                                    server.scheduler, server.isSecure());
                        } finally {
                            // This handler consumes the request instead of firing it on, so it
                            // releases it, even when handshake throws.
                            request.release();
                        }
                        return;
                    }
                }
            }
            // Requests that are not upgrades, or whose path matches no WebSocket service, go on to
            // the HTTP handlers, where webSocketUpgrade resources are served.
            ctx.fireChannelRead(msg);
        }
    }

    /**
     * Answers the upgrade request with the handshake (and the extra headers) and, once it is sent,
     * joins the connection to a new WebSocketCaller of the service. The outcome is the caller, or a
     * WsInvalidHandshakeError.
     */
    private static CompletableFuture<Object> handshake(Channel channel, FullHttpRequest request, ObjectValue service,
                                                       MapValue<?, ?> config, HttpHeaders headers, Scheduler scheduler,
                                                       boolean secure) {
        Object protocols = config == null ? null : config.get(StringUtils.fromString("subProtocols"));
        // ["chat", "json"] gives "chat,json". An empty list gives "", which is passed on as null:
        // no subprotocol is offered.
        String subProtocols = protocols == null ? null
                : String.join(",", HttpService.strings(config, "subProtocols"));
        // A maxFrameSize that is absent (read as 0) or not positive falls back to 65536.
        long maxFrameSize = number(config, "maxFrameSize");
        String url = (secure ? "wss://" : "ws://") + request.headers().get(HttpHeaderNames.HOST) + request.uri();
        // The true allows extensions, which the compression handler needs.
        WebSocketServerHandshaker handshaker = new WebSocketServerHandshakerFactory(url,
                subProtocols == null || subProtocols.isEmpty() ? null : subProtocols, true,
                maxFrameSize > 0 ? (int) maxFrameSize : DEFAULT_MAX_FRAME_SIZE).newHandshaker(request);
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        if (handshaker == null) {
            // A null handshaker means the client's WebSocket version is unsupported. The outcome
            // is an error value, not an exception.
            WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(channel);
            outcome.complete(http_commons.createHttpError(___init.$type$WsInvalidHandshakeError,
                    "unsupported WebSocket version"));
            return outcome;
        }
        // The caller is created before the handshake so the listener below can complete the
        // outcome with it.
        ObjectValue caller = ValueCreator.getValueCreator("ballerina", "http", "1.0.0")
                .createObjectValue("WebSocketCaller", scheduler, null, null, new Object[0]);
        handshaker.handshake(channel, request, headers, channel.newPromise()).addListener(future -> {
            if (!future.isSuccess()) {
                outcome.complete(http_commons.createHttpError(___init.$type$WsInvalidHandshakeError,
                        String.valueOf(future.cause().getMessage())));
                return;
            }
            // Without this, the HTTP handlers would read WebSocket frames as HTTP. Each one is
            // removed only if present, because removing a missing name throws.
            for (String name : List.of("webSocketUpgrade", "requestHandler", "idleTimeout")) {
                if (channel.pipeline().get(name) != null) {
                    channel.pipeline().remove(name);
                }
            }
            WebSocketConnection.join(caller, channel, service, scheduler, handshaker.selectedSubprotocol(), secure,
                    number(config, "idleTimeoutInSeconds"), true, null);
            outcome.complete(caller);
        });
        return outcome;
    }

    private static long number(MapValue<?, ?> config, String field) {
        Object value = config == null ? null : config.get(StringUtils.fromString(field));
        // An absent value gives 0, which callers treat as "use the default".
        return value == null ? 0 : TypeChecker.anyToInt(value);
    }

    /**
     * Native of the Caller's acceptWebSocketUpgrade: the upgrade request of the resource is answered
     * with the handshake (with the headers) and the connection goes to the resource's upgradeService;
     * the outcome is its WebSocketCaller.
     */
    public static Object acceptWebSocketUpgrade(ObjectValue caller, MapValue<?, ?> headers) {
        InboundConnection connection = InboundConnection.of(caller);
        ObjectValue service = connection.resource == null ? null : connection.resource.upgradeService;
        // All four cases give the same WsInvalidHandshakeError, and none of them sends anything.
        if (service == null || connection.request == null || !isUpgrade(connection.request)
                || !connection.claim(200)) {
            return http_commons.createHttpError(___init.$type$WsInvalidHandshakeError,
                    "not a WebSocket upgrade request of a resource with an upgradeService");
        }
        connection.server.unanswered.decrementAndGet(); // answered by the handshake, not by a response
        HttpHeaders extra = new DefaultHttpHeaders();
        if (headers != null) {
            for (Map.Entry<?, ?> header : headers.entrySet()) {
                extra.add(header.getKey().toString(), header.getValue().toString());
            }
        }
        // The result is the handshake's outcome: the upgradeService's WebSocketCaller or a
        // WsInvalidHandshakeError. This runs on the scheduler of the calling strand.
        return WebSocketConnection.await(handshake(connection.ctx.channel(), connection.request, service,
                config(service), extra, Scheduler.getStrand().scheduler, connection.server.isSecure()));
    }

    /** Native of the Caller's cancelWebSocketUpgrade: the upgrade is refused with the status and reason. */
    public static Object cancelWebSocketUpgrade(ObjectValue caller, long status, String reason) {
        InboundConnection connection = InboundConnection.of(caller);
        // A connection that was already answered gets an error, not a second response.
        if (connection.isResponded()) {
            return http_commons.createHttpError(___init.$type$WsGenericError, "the upgrade was already answered");
        }
        // Any status code is accepted; reason is used both as the reason phrase and as the second
        // argument.
        connection.sendStatus(HttpResponseStatus.valueOf((int) status, reason), reason);
        // The connection is closed after the refusal, so the socket cannot be reused for the
        // upgrade.
        connection.ctx.close();
        return null;
    }
}
