/*
 * Adds HTTP/2 to a connection's pipeline when the listener asks for it. HttpServer.bind checks
 * wanted, then calls cleartext for a plain socket or adds negotiated after the TLS handler. Both
 * paths build connectionHandler, which turns HTTP/2 frames into HTTP/1 message objects and back,
 * so WebSocketUpgrade.Handler and RequestHandler deal in the same types either way. After an
 * upgrade, UpgradedRequest takes out the HTTP/1.1 Compressor, and the Compressing encoder
 * compresses instead.
 */
package org.belmezo.net.http.serviceendpoint;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpServerUpgradeHandler;
import io.netty.handler.codec.http2.CleartextHttp2ServerUpgradeHandler;
import io.netty.handler.codec.http2.CompressorHttp2ConnectionEncoder;
import io.netty.handler.codec.http2.DefaultHttp2Connection;
import io.netty.handler.codec.http2.DefaultHttp2ConnectionDecoder;
import io.netty.handler.codec.http2.DefaultHttp2ConnectionEncoder;
import io.netty.handler.codec.http2.DefaultHttp2FrameReader;
import io.netty.handler.codec.http2.DefaultHttp2FrameWriter;
import io.netty.handler.codec.http2.Http2CodecUtil;
import io.netty.handler.codec.http2.Http2Connection;
import io.netty.handler.codec.http2.Http2ConnectionEncoder;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2ServerUpgradeCodec;
import io.netty.handler.codec.http2.HttpConversionUtil;
import io.netty.handler.codec.http2.HttpToHttp2ConnectionHandler;
import io.netty.handler.codec.http2.HttpToHttp2ConnectionHandlerBuilder;
import io.netty.handler.codec.http2.InboundHttp2ToHttpAdapterBuilder;
import io.netty.handler.ssl.ApplicationProtocolNames;
import io.netty.handler.ssl.ApplicationProtocolNegotiationHandler;
import io.netty.util.AsciiString;

/**
 * HTTP/2 on a listener whose httpVersion is "2.0": on cleartext a connection that starts with the
 * HTTP/2 preface (prior knowledge) or asks for an upgrade to h2c speaks HTTP/2, with TLS one for which
 * ALPN chose h2; any other stays on HTTP/1.1. Each HTTP/2 stream's request reaches the RequestHandler as a whole request that carries
 * its stream id, and the response to it goes back on that stream.
 */
final class Http2 {
    private Http2() {
    }

    /**
     * A config without httpVersion gives false. HttpServer also calls this when building its
     * SslContext.
     */
    static boolean wanted(HttpServer server) {
        Object version = server.config.get(org.belmezo.jvm.StringUtils.fromString("httpVersion"));
        return version != null && version.toString().equals("2.0");
    }

    static HttpToHttp2ConnectionHandler connectionHandler(int maxContent) {
        // The true marks this as the server side of the connection.
        Http2Connection connection = new DefaultHttp2Connection(true);
        // The decoder and the handler get this one encoder, so everything written on the
        // connection goes through the Compressing wrapper and shares one connection state.
        Http2ConnectionEncoder encoder = new Compressing(new DefaultHttp2ConnectionEncoder(connection,
                new DefaultHttp2FrameWriter()));
        return new HttpToHttp2ConnectionHandlerBuilder()
                .codec(new DefaultHttp2ConnectionDecoder(connection, encoder, new DefaultHttp2FrameReader()), encoder)
                .frameListener(new InboundHttp2ToHttpAdapterBuilder(connection).maxContentLength(maxContent)
                        .propagateSettings(false).validateHttpHeaders(false).build())
                .build();
    }

    /** Compresses by its content-encoding a response that InboundConnection.compress marked with MODE (taken off). */
    private static final class Compressing extends CompressorHttp2ConnectionEncoder {
        /**
         * The undecorated encoder, used for headers that carry no MODE, so those responses skip
         * compression.
         */
        private final Http2ConnectionEncoder encoder;

        Compressing(Http2ConnectionEncoder encoder) {
            super(encoder);
            this.encoder = encoder;
        }

        @Override
        public ChannelFuture writeHeaders(ChannelHandlerContext ctx, int stream, Http2Headers headers, int dependency,
                short weight, boolean exclusive, int padding, boolean end, ChannelPromise promise) {
            // Http2Headers.remove returns whether MODE was present, and it takes MODE off in both
            // branches, so it never goes on the wire. Its value is not read here: the superclass
            // compresses as the response's content-encoding header says.
            return headers.remove(HttpServer.Compressor.MODE)
                    ? super.writeHeaders(ctx, stream, headers, dependency, weight, exclusive, padding, end, promise)
                    : encoder.writeHeaders(ctx, stream, headers, dependency, weight, exclusive, padding, end, promise);
        }
    }

    static void cleartext(ChannelPipeline pipeline, HttpServer server, int maxContent) {
        // This one HTTP/1.1 codec serves both the upgrade path and the non-preface path below.
        HttpServerCodec codec = server.codec();
        HttpToHttp2ConnectionHandler http2 = connectionHandler(maxContent);
        // Only an Upgrade naming h2c gets an upgrade codec. Any other protocol gets null, and the
        // request goes on as HTTP/1.1. maxContent bounds the upgrade request that is buffered.
        HttpServerUpgradeHandler upgrade = new HttpServerUpgradeHandler(codec,
                protocol -> AsciiString.contentEquals(Http2CodecUtil.HTTP_UPGRADE_PROTOCOL_NAME, protocol)
                        ? new Http2ServerUpgradeCodec(http2) : null, maxContent);
        // This handler checks the first bytes for the HTTP/2 preface. If they match, it installs
        // the HTTP/2 handler directly; otherwise the codec and the upgrade handler take the
        // connection.
        pipeline.addLast(new CleartextHttp2ServerUpgradeHandler(codec, upgrade, http2));
        // The Compressor serves only HTTP/1.1 connections; UpgradedRequest removes it once the
        // connection turns to HTTP/2.
        pipeline.addLast(new HttpServer.Compressor(), server.aggregator(), new UpgradedRequest());
        pipeline.addLast("webSocketUpgrade", new WebSocketUpgrade.Handler(server));
        pipeline.addLast("requestHandler", new RequestHandler(server));
    }

    /** After the TLS handshake: HTTP/2 when ALPN chose h2, else HTTP/1.1. */
    static ApplicationProtocolNegotiationHandler negotiated(HttpServer server, int maxContent) {
        // HTTP/1.1 is the fallback when the client offers no ALPN protocol.
        return new ApplicationProtocolNegotiationHandler(ApplicationProtocolNames.HTTP_1_1) {
            @Override
            protected void configurePipeline(ChannelHandlerContext ctx, String protocol) {
                ChannelPipeline pipeline = ctx.pipeline();
                if (ApplicationProtocolNames.HTTP_2.equals(protocol)) {
                    // The h2 branch adds no codec, Compressor, aggregator or WebSocket handler:
                    // the connection handler decodes, and its encoder compresses.
                    pipeline.addLast(connectionHandler(maxContent));
                } else {
                    // The same HTTP/1.1 handlers that bind adds for a non-HTTP/2 listener.
                    pipeline.addLast(server.codec(), new HttpServer.Compressor(), server.aggregator());
                    pipeline.addLast("webSocketUpgrade", new WebSocketUpgrade.Handler(server));
                }
                pipeline.addLast("requestHandler", new RequestHandler(server));
            }
        };
    }

    /**
     * Once a connection speaks HTTP/2 its streams' encoder compresses instead of the Compressor; the request
     * that asked for h2c is answered on stream 1, as HTTP/2.
     */
    private static final class UpgradedRequest extends ChannelInboundHandlerAdapter {
        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object event) {
            // Both kinds of upgrade mean that responses are now written through the HTTP/2
            // encoder.
            if (event instanceof HttpServerUpgradeHandler.UpgradeEvent
                    || event instanceof CleartextHttp2ServerUpgradeHandler.PriorKnowledgeUpgradeEvent) {
                ctx.pipeline().remove(HttpServer.Compressor.class);
            }
            if (event instanceof HttpServerUpgradeHandler.UpgradeEvent) {
                // retain adds a reference, so the request stays alive after the upgrade handler
                // releases the event's request.
                FullHttpRequest request = ((HttpServerUpgradeHandler.UpgradeEvent) event).upgradeRequest().retain();
                // The STREAM_ID header tells the HTTP-to-HTTP/2 handler which stream the response
                // goes on. The h2c upgrade request takes stream 1.
                request.headers().set(HttpConversionUtil.ExtensionHeaderNames.STREAM_ID.text(), 1);
                // The request goes on to the handlers after this one, ending at RequestHandler. A
                // prior-knowledge connection has no such request to replay.
                ctx.fireChannelRead(request);
            }
            ctx.fireUserEventTriggered(event);
        }
    }
}
