package org.belmezo.net.http.clientendpoint;

import org.belmezo.jvm.values.MapValue;

/**
 * Native of the connection manager: the module's shared client connection pool, made from its
 * PoolConfiguration; clients whose configuration names no pool of their own take this one.
 */
public class InitGlobalPool {

    public static void initGlobalPool(MapValue poolConfig) {
        // This only registers the pool. A later ConnectionPool.of with this same map value gets
        // this pool.
        ConnectionPool.of(poolConfig);
    }
}
