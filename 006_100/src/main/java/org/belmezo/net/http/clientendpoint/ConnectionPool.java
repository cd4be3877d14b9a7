package org.belmezo.net.http.clientendpoint;

import io.netty.buffer.ByteBufAllocator;
import io.netty.handler.ssl.JdkSslContext;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.http.HttpClient;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.net.http.serviceendpoint.SecureSockets;

/**
 * A client connection pool made from a PoolConfiguration. Its connections are held by JDK clients,
 * one for each HTTP version and proxy, so that clients of the pool with the same settings share
 * connections. maxActiveConnections (when positive) bounds the requests in flight; a request waits
 * for a free one up to waitTimeInMillis. The JDK keeps the idle connections itself.
 */
final class ConnectionPool {
    /**
     * The map is keyed by identity, so two equal but distinct configuration values get separate
     * pools. synchronizedMap makes computeIfAbsent atomic, so each configuration gets one pool.
     */
    private static final Map<MapValue, ConnectionPool> POOLS = Collections.synchronizedMap(new IdentityHashMap<>());
    /** Threads that wait for a free connection, so that no strand's thread waits. */
    private static final ExecutorService WAITERS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "http-client-pool-wait");
        // The threads are daemons, so waiting threads never keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    static {
        // keepAlive NEVER sends "Connection: close", a header the JDK client refuses unless allowed.
        if (System.getProperty("jdk.httpclient.allowRestrictedHeaders") == null) {
            // The property is set when the class loads, so it is in place before any JDK client of
            // a pool is built. A value the user already set is kept.
            System.setProperty("jdk.httpclient.allowRestrictedHeaders", "connection");
        }
    }

    private final Map<String, HttpClient> clients = new ConcurrentHashMap<>();
    private final Semaphore active;
    private final long waitMillis;

    private ConnectionPool(MapValue poolConfig) {
        long maxActive = (Long) poolConfig.get(StringUtils.fromString("maxActiveConnections"));
        // A maxActive of 0 or less leaves requests unbounded. Fairness hands out free permits in
        // the order requests asked.
        active = maxActive > 0 ? new Semaphore((int) maxActive, true) : null;
        waitMillis = (Long) poolConfig.get(StringUtils.fromString("waitTimeInMillis"));
    }

    /** The pool of the configuration, made on first use. */
    static ConnectionPool of(MapValue poolConfig) {
        return POOLS.computeIfAbsent(poolConfig, ConnectionPool::new);
    }

    /** The pool's JDK client for the version, the proxy ("" for none) and the ClientSecureSocket (or null). */
    HttpClient client(HttpClient.Version version, String proxyHost, long proxyPort, MapValue<?, ?> secureSocket) {
        // The key combines version, proxy and secureSocket. No proxy and no TLS on HTTP/1.1 gives
        // "HTTP_1_1 :0 null". Equal settings share one JDK client and so its connections.
        return clients.computeIfAbsent(version + " " + proxyHost + ":" + proxyPort + " " + secureSocket, key -> {
            HttpClient.Builder builder = HttpClient.newBuilder().version(version)
                    .followRedirects(HttpClient.Redirect.NEVER);
            if (!proxyHost.isEmpty()) {
                builder.proxy(ProxySelector.of(new InetSocketAddress(proxyHost, (int) proxyPort)));
            }
            if (secureSocket != null) {
                // The Netty context must be JDK-backed. Its SSLContext and the SSLParameters of a
                // fresh engine (protocols, ciphers) configure the JDK client.
                JdkSslContext tls = (JdkSslContext) SecureSockets.clientContext(secureSocket);
                builder.sslContext(tls.context())
                        .sslParameters(tls.newEngine(ByteBufAllocator.DEFAULT).getSSLParameters());
            }
            return builder.build();
        });
    }

    /** Sends once a connection of the pool is free; a wait past waitTimeInMillis fails with a PoolWaitTimeout. */
    <T> CompletableFuture<T> withConnection(Supplier<CompletableFuture<T>> send) {
        // Without a bound, the send starts at once on the calling thread.
        if (active == null) {
            return send.get();
        }
        return CompletableFuture.supplyAsync(() -> {
            try {
                // The wait for a permit runs on a WAITERS thread, so the caller is never blocked.
                return active.tryAcquire(waitMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupted wait counts as a timeout and yields a PoolWaitTimeout.
                Thread.currentThread().interrupt();
                return false;
            }
        }, WAITERS).thenCompose(acquired -> {
            if (!acquired) {
                return CompletableFuture.failedFuture(new PoolWaitTimeout(waitMillis));
            }
            // The permit is held for the whole exchange, body included. It is released once
            // whether the send succeeds or fails.
            return send.get().whenComplete((result, error) -> active.release());
        });
    }

    /** No connection of the pool came free in time. */
    static final class PoolWaitTimeout extends Exception {
        PoolWaitTimeout(long waitMillis) {
            super("maximum wait time of " + waitMillis + " ms exceeded while waiting for a connection of the pool");
        }
    }
}
