/*
 * A MockListener with the shop service attached is tested without a socket. Each request is
 * written into the Netty EmbeddedChannel held by the listener's HttpServer, and the response is
 * caught by an outbound handler put at the head of that channel's pipeline. Each test first builds
 * and starts the listener on a Serving scheduler, so the resource calls run on that scheduler's
 * thread. It then checks the response and stops the listener gracefully on the same scheduler.
 * answer can only run after start, because it reads the channel from the listener's native data.
 */
package ballerina.http._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpVersion;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.http.serviceendpoint.HttpServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MockListenerTest {

    @BeforeAll
    static void init() {
        HttpTesting.init();
    }

    /** The shop service on a MockListener answers a request handed to it in the process. */
    @Test
    void mockListenerDispatchesWithoutASocket() throws Exception {
        ListenerTesting.Serving serving = new ListenerTesting.Serving();
        ObjectValue listener = start(serving);
        // The instance initializer of this anonymous request sets Content-Type to JSON, which the
        // create resource's consumes list of application/json requires.
        FullHttpResponse response = answer(listener, new DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.POST,
                "/shop/items", Unpooled.copiedBuffer("{\"id\":3}", StandardCharsets.UTF_8)) {
            {
                headers().set("Content-Type", "application/json");
            }
        });
        // create answers through Caller.created with "/shop/items/" plus the body's id, so id 3
        // gives status 201 and Location /shop/items/3.
        assertEquals(201, response.status().code());
        assertEquals("/shop/items/3", response.headers().get("Location"));
        // Spaces are stripped so the check does not depend on how the echoed item is serialized.
        assertEquals("{\"id\":3}", response.content().toString(StandardCharsets.UTF_8).replace(" ", ""));
        // Stops the listener on its scheduler, since the Serving thread keeps running while a
        // listener is started.
        serving.run(strand -> listener.call(strand, "__gracefulStop"));
    }

    /** As on a Listener, an AttributeFilter runs before the resource and fills the invocation context. */
    @Test
    void mockListenerRunsTheListenersFilters() throws Exception {
        ListenerTesting.Serving serving = new ListenerTesting.Serving();
        ObjectValue listener = start(serving);
        FullHttpResponse response = answer(listener, new DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.GET,
                "/shop/context"));
        // The context resource joins SERVICE_NAME, RESOURCE_NAME and REQUEST_METHOD with spaces,
        // so this text shows all three were set for ShopService, context and GET.
        assertEquals("ShopService context GET", response.content().toString(StandardCharsets.UTF_8));
        serving.run(strand -> listener.call(strand, "__gracefulStop"));
    }

    /** A MockListener with the shop service attached, started. */
    private static ObjectValue start(ListenerTesting.Serving serving) throws InterruptedException {
        return (ObjectValue) serving.run(strand -> {
            ObjectValue mock = new $value$MockListener((BObjectType) ___init.$type$MockListener);
            mock.call(strand, "$init$", 9090L, true, ListenerTesting.config(), true);
            // Both __attach and __start return null when they succeed, so any error value they
            // give fails the assertion.
            assertNull(mock.call(strand, "__attach", ListenerTesting.shopService(), true, null, false));
            assertNull(mock.call(strand, "__start"));
            return mock;
        });
    }

    /** Writes the request into the mock's channel and waits for the response it writes back. */
    private static FullHttpResponse answer(ObjectValue listener, FullHttpRequest request) throws Exception {
        // The casts hold because a MockListener's HttpServer is backed by an EmbeddedChannel
        // rather than a bound socket.
        EmbeddedChannel channel = (EmbeddedChannel) ((HttpServer) ((AbstractObjectValue) listener)
                .getNativeData(HttpServer.NATIVE_DATA)).channel();
        CompletableFuture<FullHttpResponse> answer = new CompletableFuture<>();
        // Outbound writes travel toward the head, so a handler added first sees each written
        // message after the others. It completes the future with that message and does not pass it
        // further down the pipeline.
        channel.pipeline().addFirst(new ChannelOutboundHandlerAdapter() {
            @Override
            public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
                answer.complete((FullHttpResponse) msg);
                // The write's promise is marked done here, because the message goes no further and
                // the writer would otherwise never see the write finish.
                promise.setSuccess();
            }
        });
        channel.writeInbound(request);
        // The resource may answer later on the scheduler's thread, so this waits for the written
        // response and fails after 10 seconds if none comes.
        return answer.get(10, TimeUnit.SECONDS);
    }
}
