/*
 * Wraps one HikariDataSource built from a client's URL, credentials and options and from a
 * ConnectionPool record's limits. ConnectionPoolUtils creates it, counts the clients sharing it in
 * clients, and calls close when that count drops to zero. Callers borrow connections through
 * getConnection and give each back by closing it.
 */
package org.belmezo.sql.utils;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A Hikari connection pool for one database and user, sized from a ConnectionPool record, and the
 * number of clients that use it.
 */
final class SQLDatasource {
    private final HikariDataSource dataSource;
    /**
     * Identity of this pool inside its ConnectionPool record's map, used to remove it there when
     * it is released.
     */
    final String key;
    /**
     * Number of clients holding this pool; changed only inside the synchronized retrieve and
     * release of ConnectionPoolUtils.
     */
    int clients;

    SQLDatasource(String key, String url, String user, String password, MapValue<?, ?> options, MapValue<?, ?> pool) {
        this.key = key;
        HikariConfig config = new HikariConfig();
        Object datasourceName = options == null ? null : options.get(Utils.key("datasourceName"));
        if (datasourceName != null) {
            // A named DataSource class receives the URL as a data source property rather than as a
            // JDBC URL.
            config.setDataSourceClassName(((BString) datasourceName).getValue());
            config.addDataSourceProperty("url", url);
        } else {
            // the driver is the one that accepts the URL
            config.setJdbcUrl(url);
        }
        if (user != null) {
            config.setUsername(user);
        }
        if (password != null) {
            config.setPassword(password);
        }
        Object properties = options == null ? null : options.get(Utils.key("properties"));
        if (properties != null) {
            for (Map.Entry<?, ?> property : ((MapValue<?, ?>) properties).entrySet()) {
                Object value = property.getValue();
                config.addDataSourceProperty(property.getKey().toString(),
                        value instanceof BString ? ((BString) value).getValue() : value);
            }
        }
        // The record's int fields arrive as Long and are narrowed to int for Hikari.
        config.setMaximumPoolSize((int) (long) (Long) pool.get(Utils.key("maxOpenConnections")));
        config.setMinimumIdle((int) (long) (Long) pool.get(Utils.key("minIdleConnections")));
        DecimalValue lifeTime = (DecimalValue) pool.get(Utils.key("maxConnectionLifeTimeInSeconds"));
        // Seconds become milliseconds: movePointRight(3) turns 1800.0 into 1800000.
        config.setMaxLifetime(lifeTime.value().movePointRight(3).longValue());
        // Building the HikariDataSource starts the pool, so a bad configuration can fail here with
        // a pool initialization exception, which ClientUtils turns into an error value.
        dataSource = new HikariDataSource(config);
    }

    Connection getConnection() throws SQLException {
        return dataSource.getConnection();
    }

    void close() {
        dataSource.close();
    }
}
