package org.belmezo.sql.utils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The call of a stored procedure by a JDBC client. The ProcedureCallResult holds the statement and
 * its connection until it is closed.
 */
public final class CallUtils {
    /** Stands for an OUT value of SQL NULL in native data, which holds no null. */
    static final Object NIL = new Object();

    private CallUtils() {
    }

    /**
     * Runs the call; the OUT and INOUT parameters then hold their values and the result holds the
     * first result set as a stream of rowTypes[0] or else the update count.
     */
    public static Object nativeCall(ObjectValue client, Object sqlQuery, ArrayValue rowTypes) {
        // A closed client holds the CLOSED marker, which datasource() turns into null, so the call
        // fails before it takes a connection.
        SQLDatasource datasource = ClientUtils.datasource(client);
        if (datasource == null) {
            return QueryUtils.closedClientError();
        }
        String sql = Utils.sqlText(sqlQuery);
        Connection connection = null;
        CallableStatement statement = null;
        try {
            connection = datasource.getConnection();
            statement = connection.prepareCall(sql);
            ArrayValue insertions = Utils.insertions(sqlQuery);
            String error = Utils.bind(connection, statement, insertions);
            if (error != null) {
                // Nothing else owns the statement and connection yet, so a bind error has to free
                // them here.
                QueryUtils.close(statement, connection);
                return Utils.applicationError(error);
            }
            boolean hasResultSet = statement.execute();
            // insertions is null for a plain string query, which has no OUT parameters to read
            // back.
            for (int i = 0; insertions != null && i < insertions.size(); i++) {
                Object parameter = insertions.getRefValue(i);
                if (Utils.isOut(parameter)) {
                    // JDBC parameters count from 1, so insertion i is parameter i + 1. A SQL NULL
                    // is stored as NIL because native data holds no null.
                    Object value = Utils.fromJdbc(statement.getObject(i + 1));
                    ((AbstractObjectValue) parameter).addNativeData(Utils.OUT_VALUE, value == null ? NIL : value);
                }
            }
            AbstractObjectValue result = (AbstractObjectValue) Utils.sqlModule().createObjectValue(
                    "ProcedureCallResult", null, null, null, new Object[0]);
            // From here the result owns the statement and connection. They stay open for
            // getNextQueryResult and are freed only by closeCallResult.
            result.addNativeData(Utils.STATEMENT, statement);
            result.addNativeData(Utils.CONNECTION, connection);
            result.addNativeData(Utils.ROW_TYPES, rowTypes);
            // The index starts at 0, so the first result of the call takes rowTypes[0].
            result.addNativeData(ProcedureCallResultUtils.INDEX, 0);
            ProcedureCallResultUtils.takeResult(result, statement, hasResultSet);
            return result;
        } catch (SQLException e) {
            QueryUtils.close(statement, connection);
            return Utils.databaseError("Error while executing SQL query: " + sql + ".", e);
        }
    }
}
