package org.belmezo.sql.utils;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import org.belmezo.jvm.values.MapValue;

/**
 * Keeps the pools of the ConnectionPool records in use. Each record holds one pool per database,
 * user and password; clients that pass the same record (the global one when they pass none) share
 * that pool, and the last client to close it closes it.
 */
public final class ConnectionPoolUtils {
    private static final Map<MapValue<?, ?>, Map<String, SQLDatasource>> POOLS = new IdentityHashMap<>();

    private ConnectionPoolUtils() {
    }

    /** Takes the global ConnectionPool record as a pool record in use. */
    public static synchronized void initGlobalPoolContainer(MapValue<?, ?> poolConfig) {
        POOLS.computeIfAbsent(poolConfig, k -> new HashMap<>());
    }

    static synchronized SQLDatasource retrieve(MapValue<?, ?> pool, String url, String user, String password,
            MapValue<?, ?> options) {
        Map<String, SQLDatasource> datasources = POOLS.computeIfAbsent(pool, k -> new HashMap<>());
        String key = url + "\u0000" + user + "\u0000" + password + "\u0000" + options;
        SQLDatasource datasource = datasources.get(key);
        if (datasource == null) {
            datasource = new SQLDatasource(key, url, user, password, options, pool);
            datasources.put(key, datasource);
        }
        datasource.clients++;
        return datasource;
    }

    static synchronized void release(SQLDatasource datasource) {
        if (--datasource.clients > 0) {
            return;
        }
        for (Map<String, SQLDatasource> datasources : POOLS.values()) {
            datasources.remove(datasource.key, datasource);
        }
        datasource.close();
    }
}
