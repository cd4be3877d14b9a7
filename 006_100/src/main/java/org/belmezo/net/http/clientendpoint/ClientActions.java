package org.belmezo.net.http.clientendpoint;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Flow;
import java.util.concurrent.atomic.AtomicBoolean;

import ballerina.http._1_0_0.$value$HttpFuture;
import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http_commons;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.nativeimpl.ExternPushPromise;
import org.belmezo.net.http.websocket.WebSocketConnection;

/**
 * Natives of the transport client HttpClient, over the JDK's java.net.http. A send runs
 * asynchronously; the natives that wait for its outcome park the calling strand (the scheduler
 * goes on with other strands) and hand it the Response or the client error when it is there.
 */
public final class ClientActions {
    /**
     * Native data keys: POOL and CLIENT are on the client; OUTCOME and PROMISES are on an
     * HttpFuture; OUTCOME, REJECTED and SUBSCRIPTION are on a PushPromise.
     */
    private static final String POOL = "pool";
    private static final String CLIENT = "client";
    private static final String OUTCOME = "outcome";
    private static final String PROMISES = "promises";
    private static final String REJECTED = "rejected";
    private static final String SUBSCRIPTION = "subscription";

    private ClientActions() {
    }

    /**
     * HttpClient's init: the client takes its JDK client from the pool of the configuration (the
     * global pool when the configuration names none), for its HTTP version, proxy and secureSocket.
     * A url that is not http or https, or a secureSocket that cannot be set up, is a GenericClientError.
     */
    public static Object createSimpleHttpClient(ObjectValue client, MapValue poolConfig) {
        String url = ((BString) client.get(StringUtils.fromString("url"))).getValue();
        String scheme;
        try {
            // URI.create throws on bad syntax, and a relative url has a null scheme. Both end in
            // the malformed URL error below.
            scheme = URI.create(url).getScheme();
        } catch (IllegalArgumentException e) {
            scheme = null;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return http_commons.createHttpError(___init.$type$GenericClientError, "malformed URL: " + url);
        }
        MapValue config = (MapValue) client.get(StringUtils.fromString("config"));
        // Only exactly "2.0" selects HTTP/2. Any other value is HTTP/1.1, including an absent one,
        // which String.valueOf makes "null".
        HttpClient.Version version = "2.0".equals(String.valueOf(config.get(StringUtils.fromString("httpVersion"))))
                ? HttpClient.Version.HTTP_2 : HttpClient.Version.HTTP_1_1;
        MapValue http1Settings = (MapValue) config.get(StringUtils.fromString("http1Settings"));
        MapValue proxy = (MapValue) http1Settings.get(StringUtils.fromString("proxy"));
        // Without a proxy the host is "" and the port 0, which ConnectionPool.client takes as no
        // proxy.
        String proxyHost = proxy == null ? "" : proxy.get(StringUtils.fromString("host")).toString();
        long proxyPort = proxy == null ? 0 : (Long) proxy.get(StringUtils.fromString("port"));
        // The pool is attached before the JDK client is built, so a secureSocket failure below
        // leaves the client with a pool but no JDK client.
        ConnectionPool pool = ConnectionPool.of(poolConfig);
        ((AbstractObjectValue) client).addNativeData(POOL, pool);
        try {
            ((AbstractObjectValue) client).addNativeData(CLIENT, pool.client(version, proxyHost, proxyPort,
                    (MapValue<?, ?>) config.get(StringUtils.fromString("secureSocket"))));
        } catch (ErrorValue e) {
            // A TLS setup error keeps its message but becomes a GenericClientError.
            return http_commons.createHttpError(___init.$type$GenericClientError, e.getErrorMessage().getValue());
        }
        return null;
    }

    /** The blocking send of every action: the Response, or the client error. */
    public static Object execute(ObjectValue client, BString path, ObjectValue request, BString httpVerb) {
        // promises is null here, so server pushes for this request are refused.
        return WebSocketConnection.await(send(client, httpVerb.getValue(), path.getValue(), request, null));
    }

    /** Starts the send and returns at once an HttpFuture of its outcome. */
    public static Object submit(ObjectValue client, BString httpVerb, BString path, ObjectValue request) {
        AbstractObjectValue future = new $value$HttpFuture((BObjectType) ___init.$type$HttpFuture);
        // It is a concurrent queue because JDK client threads add pushed promises while the strand
        // polls.
        Queue<ObjectValue> promises = new ConcurrentLinkedQueue<>();
        future.addNativeData(PROMISES, promises);
        // The send starts before the future is returned; getResponse only waits for it.
        future.addNativeData(OUTCOME, send(client, httpVerb.getValue(), path.getValue(), request, promises));
        return future;
    }

    /** The Response (or client error) of a submitted request, once it is there. */
    public static Object getResponse(ObjectValue client, ObjectValue future) {
        return WebSocketConnection.await(outcome(future));
    }

    /** Whether the server pushed a promise for the submitted request that is not yet taken. */
    public static Object hasPromise(ObjectValue client, ObjectValue future) {
        // It checks only once the outcome is in, so promises pushed before the response completed
        // are counted.
        return WebSocketConnection.await(outcome(future).thenApply(outcome -> !promises(future).isEmpty()));
    }

    /** The next pushed promise of the submitted request, or an error when there is none. */
    public static Object getNextPromise(ObjectValue client, ObjectValue future) {
        // poll removes the promise. Each promise is handed out once, in arrival order.
        ObjectValue promise = promises(future).poll();
        if (promise == null) {
            return http_commons.createHttpError(___init.$type$GenericClientError, "no push promise for the request");
        }
        return promise;
    }

    /** The Response the server pushed for the promise; an error once the promise was rejected. */
    public static Object getPromisedResponse(ObjectValue client, ObjectValue promise) {
        // A rejected promise fails at once, without waiting for its outcome.
        if (((AbstractObjectValue) promise).getNativeData(REJECTED) != null) {
            return http_commons.createHttpError(___init.$type$GenericClientError, "the push promise was rejected");
        }
        return WebSocketConnection.await(outcome(promise));
    }

    /**
     * The promised response is not wanted: getPromisedResponse gives an error from now on, and the
     * pushed body's subscription is cancelled (java.net.http then resets the stream when it is still open).
     */
    @SuppressWarnings("unchecked")
    public static Object rejectPromise(ObjectValue client, ObjectValue promise) {
        ((AbstractObjectValue) promise).addNativeData(REJECTED, true);
        ((CompletableFuture<Flow.Subscription>) ((AbstractObjectValue) promise).getNativeData(SUBSCRIPTION))
                .thenAccept(Flow.Subscription::cancel);
        // Always nil, including for a promise already rejected. The cancel happens only once the
        // pushed body has been subscribed.
        return null;
    }

    /**
     * The outcome of the request as a future that always completes with a value: the Response or
     * the client error. Pushed promises are kept in promises (null: refused).
     */
    private static CompletableFuture<Object> send(ObjectValue client, String method, String path,
            ObjectValue request, Queue<ObjectValue> promises) {
        HttpRequest outbound;
        try {
            // Any failure while building becomes an InitializingOutboundRequestError value in a
            // completed future; it is never thrown to the strand.
            outbound = OutboundRequest.build(Scheduler.getStrand(), client, method, path, request);
        } catch (RuntimeException e) {
            return CompletableFuture.completedFuture(http_commons.createHttpError(
                    ___init.$type$InitializingOutboundRequestError, "Error occurred while building the request: "
                            + e.getMessage()));
        }
        HttpClient jdkClient = (HttpClient) ((AbstractObjectValue) client).getNativeData(CLIENT);
        ConnectionPool pool = (ConnectionPool) ((AbstractObjectValue) client).getNativeData(POOL);
        // The body handler runs only once the response headers are in. Its flag tells the error
        // mapping whether a failure came before or after them.
        AtomicBoolean headersReceived = new AtomicBoolean();
        HttpResponse.BodyHandler<byte[]> bodyHandler = info -> {
            headersReceived.set(true);
            return HttpResponse.BodySubscribers.ofByteArray();
        };
        // A null handler makes the JDK client refuse pushes. A non-null one queues a promise for
        // each push.
        HttpResponse.PushPromiseHandler<byte[]> promiseHandler = promises == null ? null
                : (initiating, pushed, acceptor) -> {
                    CompletableFuture<Flow.Subscription> subscription = new CompletableFuture<>();
                    // acceptor.apply accepts the push and gives the future of the pushed response.
                    // Its body subscription is captured for rejectPromise.
                    promises.add(promise(pushed, acceptor.apply(info -> pushedBody(subscription)), subscription));
                };
        // handle turns every failure into a value, so the returned future always completes
        // normally with a Response or an error.
        return pool.withConnection(() -> jdkClient.sendAsync(outbound, bodyHandler, promiseHandler))
                .handle((inbound, failure) -> outcome(inbound, failure, headersReceived.get(), method));
    }

    private static Object outcome(HttpResponse<byte[]> inbound, Throwable failure, boolean headersReceived,
            String method) {
        if (failure != null) {
            return InboundResponse.error(failure, headersReceived);
        }
        try {
            // A body that fails to decode throws a CompletionException from here. It is mapped
            // with headersReceived true, because the response did arrive.
            return InboundResponse.response(inbound, method);
        } catch (RuntimeException e) {
            return InboundResponse.error(e, true);
        }
    }

    /** A PushPromise with the pushed request's path, method and headers; its outcome is the pushed response. */
    private static ObjectValue promise(HttpRequest pushed, CompletableFuture<HttpResponse<byte[]>> response,
            CompletableFuture<Flow.Subscription> subscription) {
        // The constructor arguments are the path, the method and the flags as given.
        ObjectValue promise = ValueCreator.getValueCreator("ballerina", "http", "1.0.0").createObjectValue(
                "PushPromise", null, null, null, new Object[]{StringUtils.fromString(pushed.uri().getRawPath()), true,
                        StringUtils.fromString(pushed.method()), true});
        // Every value of every pushed header is added. In the outcome set below, a failed push
        // counts as one that came before its headers.
        pushed.headers().map().forEach((name, values) -> values.forEach(value -> ExternPushPromise.addHeader(
                promise, StringUtils.fromString(name), StringUtils.fromString(value))));
        ((AbstractObjectValue) promise).addNativeData(OUTCOME, response.handle(
                (inbound, failure) -> outcome(inbound, failure, failure == null, pushed.method())));
        ((AbstractObjectValue) promise).addNativeData(SUBSCRIPTION, subscription);
        return promise;
    }

    /** The pushed body as bytes; its subscription, once there, completes subscription. */
    private static HttpResponse.BodySubscriber<byte[]> pushedBody(CompletableFuture<Flow.Subscription> subscription) {
        HttpResponse.BodySubscriber<byte[]> body = HttpResponse.BodySubscribers.ofByteArray();
        // This wrapper delegates everything to ofByteArray and only captures the subscription.
        return new HttpResponse.BodySubscriber<>() {
            @Override
            public CompletionStage<byte[]> getBody() {
                return body.getBody();
            }

            @Override
            public void onSubscribe(Flow.Subscription pushedSubscription) {
                body.onSubscribe(pushedSubscription);
                // subscription is completed after the delegate has subscribed, so a cancel from
                // rejectPromise reaches a subscription already in use. A rejection made earlier
                // waits until this point.
                subscription.complete(pushedSubscription);
            }

            @Override
            public void onNext(List<ByteBuffer> item) {
                body.onNext(item);
            }

            @Override
            public void onError(Throwable throwable) {
                body.onError(throwable);
            }

            @Override
            public void onComplete() {
                body.onComplete();
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static CompletableFuture<Object> outcome(ObjectValue future) {
        return (CompletableFuture<Object>) ((AbstractObjectValue) future).getNativeData(OUTCOME);
    }

    @SuppressWarnings("unchecked")
    private static Queue<ObjectValue> promises(ObjectValue future) {
        return (Queue<ObjectValue>) ((AbstractObjectValue) future).getNativeData(PROMISES);
    }
}
