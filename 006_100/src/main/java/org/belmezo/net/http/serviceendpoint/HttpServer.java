package org.belmezo.net.http.serviceendpoint;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.MultiThreadIoEventLoopGroup;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.channel.nio.NioIoHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpContentCompressor;
import io.netty.handler.codec.http.HttpDecoderConfig;
import io.netty.handler.codec.http.HttpObject;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.timeout.ReadTimeoutHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The server behind a Listener (or MockListener): its address and configuration, the services
 * attached to it, and the Netty channel that takes its requests. Kept as the listener's native data.
 */
public class HttpServer {
    public static final String NATIVE_DATA = "httpServer";
    /**
     * 64 * 1024 * 1024 = 67108864 bytes: the body cap for HTTP/2 streams and for a
     * maxEntityBodySize of -1.
     */
    private static final int MAX_CONTENT = 64 * 1024 * 1024;

    final String host;
    final int port;
    final MapValue<?, ?> config;
    final List<HttpService> services = new CopyOnWriteArrayList<>();
    final List<WebSocketUpgrade.Service> webSocketServices = new CopyOnWriteArrayList<>();
    /** The scheduler whose strands run the requests; the one of the strand that started the listener. */
    volatile Scheduler scheduler;
    /** The requests taken whose final responses are not written yet. */
    final AtomicInteger unanswered = new AtomicInteger();
    private final SslContext sslContext;
    private Channel channel;
    private EventLoopGroup bossGroup;
    private EventLoopGroup workerGroup;

    HttpServer(ObjectValue listener) {
        // anyToInt yields a long; the cast to int keeps only its low 32 bits.
        this.port = (int) TypeChecker.anyToInt(listener.get(StringUtils.fromString("port")));
        this.config = (MapValue<?, ?>) listener.get(StringUtils.fromString("config"));
        this.host = config.get(StringUtils.fromString("host")).toString();
        Object secureSocket = config.get(StringUtils.fromString("secureSocket"));
        // Tells the TLS context whether httpVersion is "2.0", so ALPN can be set up for h2.
        this.sslContext = secureSocket == null ? null : SecureSockets.serverContext((MapValue<?, ?>) secureSocket,
                Http2.wanted(this));
    }

    static HttpServer of(ObjectValue listener) {
        return (HttpServer) ((AbstractObjectValue) listener).getNativeData(NATIVE_DATA);
    }

    /** The channel that takes the requests: the bound server socket, or the mock's in-process channel. */
    public Channel channel() {
        return channel;
    }

    boolean isSecure() {
        return sslContext != null;
    }

    /** A field of the listener's http1Settings. */
    Object http1(String field) {
        return ((MapValue<?, ?>) config.get(StringUtils.fromString("http1Settings"))).get(StringUtils.fromString(field));
    }

    /**
     * The HTTP/1.1 codec with http1Settings' limits on the request line and the headers; the RequestHandler
     * keeps to maxPipelinedRequests, answering the requests within it.
     */
    HttpServerCodec codec() {
        return new HttpServerCodec(new HttpDecoderConfig()
                .setMaxInitialLineLength((int) TypeChecker.anyToInt(http1("maxUriLength")))
                .setMaxHeaderSize((int) TypeChecker.anyToInt(http1("maxHeaderSize"))), Integer.MAX_VALUE);
    }

    /** Whole requests with a body of at most http1Settings' maxEntityBodySize (-1: MAX_CONTENT). */
    HttpObjectAggregator aggregator() {
        long max = TypeChecker.anyToInt(http1("maxEntityBodySize"));
        // A negative value takes MAX_CONTENT, and one past the int range is capped, e.g.
        // 3000000000 becomes 2147483647; 0 lets only empty bodies through.
        return new HttpObjectAggregator(max < 0 ? MAX_CONTENT : (int) Math.min(max, Integer.MAX_VALUE));
    }

    /**
     * Binds the host and port; each connection decodes HTTP/1.1 and hands whole requests on, and is
     * closed once nothing has come on it for timeoutInMillis.
     */
    void bind() throws InterruptedException {
        // One boss thread accepts connections; the worker group's default size serves them.
        bossGroup = new MultiThreadIoEventLoopGroup(1, NioIoHandler.newFactory());
        workerGroup = new MultiThreadIoEventLoopGroup(NioIoHandler.newFactory());
        ServerBootstrap bootstrap = new ServerBootstrap().group(bossGroup, workerGroup)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ChannelPipeline pipeline = ch.pipeline();
                        // A ReadTimeoutHandler per connection, which closes the channel after
                        // timeoutInMillis without a read.
                        pipeline.addLast("idleTimeout", new ReadTimeoutHandler(TypeChecker.anyToInt(
                                config.get(StringUtils.fromString("timeoutInMillis"))), TimeUnit.MILLISECONDS));
                        if (sslContext != null) {
                            // TLS goes first, so every later handler sees plaintext.
                            pipeline.addLast(sslContext.newHandler(ch.alloc()));
                            if (Http2.wanted(HttpServer.this)) {
                                // The HTTP/1.1 handlers are left to the ALPN handler, which adds
                                // them only after the handshake.
                                pipeline.addLast(Http2.negotiated(HttpServer.this, MAX_CONTENT));
                                return;
                            }
                        } else if (Http2.wanted(HttpServer.this)) {
                            Http2.cleartext(pipeline, HttpServer.this, MAX_CONTENT);
                            return;
                        }
                        // The Compressor is an outbound encoder between the codec and the
                        // aggregator; inbound, requests reach the handlers whole.
                        pipeline.addLast(codec(), new Compressor(), aggregator());
                        pipeline.addLast("webSocketUpgrade", new WebSocketUpgrade.Handler(HttpServer.this));
                        pipeline.addLast("requestHandler", new RequestHandler(HttpServer.this));
                    }
                });
        // sync waits for the bind, so a port already taken fails here with an exception, on the
        // caller.
        channel = bootstrap.bind(host, port).sync().channel();
    }

    /**
     * Compresses each response as its service's compression asks, named in the response's MODE header
     * (taken off here): AUTO (or none) as the request's Accept-Encoding allows, ALWAYS with gzip, NEVER not.
     */
    static final class Compressor extends HttpContentCompressor {
        static final String MODE = "x-compression";
        /**
         * Used only to choose an encoding; never placed in a pipeline.
         */
        private static final Compressor CHOOSER = new Compressor();
        /**
         * Set by encode for the response being written, before super.encode calls beginEncode.
         */
        private String mode;

        /** The content-encoding a response in the mode gets for the request's Accept-Encoding (none: identity). */
        static String encoding(String mode, String acceptEncoding) {
            // ALWAYS asks for gzip whatever the request accepts; a missing Accept-Encoding reads
            // as identity, so the response is left uncompressed.
            return "NEVER".equals(mode) ? null : CHOOSER.determineEncoding("ALWAYS".equals(mode) ? "gzip"
                    : acceptEncoding == null ? "identity" : acceptEncoding);
        }

        @Override
        protected void encode(ChannelHandlerContext ctx, HttpObject msg, List<Object> out) throws Exception {
            if (msg instanceof HttpResponse) {
                mode = ((HttpResponse) msg).headers().get(MODE);
                ((HttpResponse) msg).headers().remove(MODE);
            }
            super.encode(ctx, msg, out);
        }

        @Override
        protected Result beginEncode(HttpResponse response, String acceptEncoding) throws Exception {
            String encoding = encoding(mode, acceptEncoding);
            // null leaves the response uncompressed.
            return encoding == null ? null : super.beginEncode(response, encoding);
        }
    }

    /**
     * Starts the listener's server without a socket: whole requests written into its channel are
     * dispatched as on a socket, on strands of the scheduler.
     */
    public static Object startInProcess(ObjectValue listener, Scheduler scheduler) {
        HttpServer server = of(listener);
        // Only a RequestHandler: requests written in must already be whole, since there is no
        // codec or aggregator.
        server.channel = new EmbeddedChannel(new RequestHandler(server));
        server.scheduler = scheduler;
        // Keeps the scheduler running while the listener lives; GracefulStop's listenerStopped
        // balances it.
        scheduler.listenerStarted();
        return null;
    }

    /** Stops taking connections and lets the ones open finish. */
    void stop() {
        stop(5);
    }

    /**
     * Closes the port; then, within the seconds, lets the requests taken get their responses written;
     * then closes the open connections, giving what their event loops have queued the seconds.
     */
    void stop(long seconds) {
        if (channel != null) {
            // Closing the port first stops new connections while the wait below lets the requests
            // already taken finish.
            channel.close().syncUninterruptibly();
        }
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        // Polls every 10 ms; with seconds 0 the deadline has already passed, so there is no wait.
        while (unanswered.get() > 0 && System.nanoTime() < deadline) {
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(10));
        }
        // The in-process server has no event loop groups; bind sets both of them together.
        if (bossGroup != null) {
            // Quiet period 0 starts the shutdown at once; seconds is the timeout for the tasks
            // already queued.
            bossGroup.shutdownGracefully(0, seconds, TimeUnit.SECONDS).syncUninterruptibly();
            workerGroup.shutdownGracefully(0, seconds, TimeUnit.SECONDS).syncUninterruptibly();
        }
    }
}
