package org.belmezo.sql.utils;

import com.zaxxer.hikari.pool.HikariPool;
import java.sql.SQLException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Opens and closes a JDBC client: the client takes the pool of its ConnectionPool record (the
 * global record when it has none) for its database.
 */
public final class ClientUtils {
    /** Stands in the client's native data once it is closed (native data holds no null). */
    private static final Object CLOSED = new Object();

    private ClientUtils() {
    }

    /** Null when the client holds its pool, otherwise the error why it can't. */
    public static Object createClient(ObjectValue client, MapValue<?, ?> clientConfig, MapValue<?, ?> globalPool) {
        String url = text(clientConfig.get(Utils.key("url")));
        MapValue<?, ?> options = (MapValue<?, ?>) clientConfig.get(Utils.key("options"));
        MapValue<?, ?> pool = (MapValue<?, ?>) clientConfig.get(Utils.key("connectionPool"));
        try {
            // A client without its own connectionPool record uses the global one. The same record,
            // URL, user, password and options give back the same shared pool, with one more client
            // counted on it.
            SQLDatasource datasource = ConnectionPoolUtils.retrieve(pool != null ? pool : globalPool, url,
                    text(clientConfig.get(Utils.key("user"))), text(clientConfig.get(Utils.key("password"))), options);
            ((AbstractObjectValue) client).addNativeData(Utils.DATASOURCE, datasource);
            return null;
        } catch (HikariPool.PoolInitializationException e) {
            // Hikari wraps the driver's failure to open its first connection. Its SQLException
            // becomes a DatabaseError that carries the error code and SQL state.
            if (e.getCause() instanceof SQLException) {
                return Utils.databaseError("Error in SQL connector configuration:", (SQLException) e.getCause());
            }
            return Utils.applicationError("Error in SQL connector configuration: " + e.getMessage());
        } catch (RuntimeException e) {
            return Utils.applicationError("Error in SQL connector configuration: " + e.getMessage());
        }
    }

    /** Gives the client's pool back; the pool closes once no client uses it. */
    public static Object close(ObjectValue client) {
        SQLDatasource datasource = datasource(client);
        // The marker goes in before the release. A second close then finds no datasource and
        // cannot lower the shared count twice, which would close a pool that other clients still
        // use.
        if (datasource != null) {
            ((AbstractObjectValue) client).addNativeData(Utils.DATASOURCE, CLOSED);
            ConnectionPoolUtils.release(datasource);
        }
        return null;
    }

    /** The client's pool, or null once it is closed. */
    static SQLDatasource datasource(ObjectValue client) {
        Object datasource = ((AbstractObjectValue) client).getNativeData(Utils.DATASOURCE);
        // Anything but an SQLDatasource, whether the CLOSED marker or no entry at all, counts as
        // closed.
        return datasource instanceof SQLDatasource ? (SQLDatasource) datasource : null;
    }

    private static String text(Object value) {
        // A missing field stays null, and SQLDatasource then leaves that setting to Hikari.
        return value == null ? null : ((BString) value).getValue();
    }
}
