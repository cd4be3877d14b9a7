/*
 * Runs a client's single queries, updates and batches on a connection borrowed from the client's
 * pool. nativeQuery hands its statement and connection to the returned stream, whose iterator
 * closes them, while nativeExecute and nativeBatchExecute close theirs through try-with-resources
 * before returning. An unbindable value or a batch with mixed SQL gives an ApplicationError, a
 * driver failure a DatabaseError, and a failing batch a BatchExecuteError carrying the
 * per-statement results.
 */
package org.belmezo.sql.utils;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;

/**
 * The query, execute and batchExecute of a JDBC client: each takes a connection from the client's
 * pool; a query keeps it until its stream is read to the end or closed.
 */
public final class QueryUtils {

    private QueryUtils() {
    }

    /** A stream of the rows; a failure comes as the stream's first (and only) element. */
    public static StreamValue nativeQuery(ObjectValue client, Object sqlQuery, Object rowType) {
        SQLDatasource datasource = ClientUtils.datasource(client);
        String sql = Utils.sqlText(sqlQuery);
        Connection connection = null;
        PreparedStatement statement = null;
        try {
            connection = datasource.getConnection();
            statement = connection.prepareStatement(sql);
            String error = Utils.bind(connection, statement, Utils.insertions(sqlQuery));
            if (error != null) {
                // Binding failed, so the stream will never own the statement and connection; they
                // are closed here and the message travels as the stream's error.
                close(statement, connection);
                return Utils.stream(null, rowType, null, null, Utils.applicationError(error));
            }
            ResultSet resultSet = statement.executeQuery();
            // Ownership of the statement and connection passes to the stream; closing them here
            // would leave the rows unreadable.
            return Utils.stream(resultSet, rowType, statement, connection, null);
        } catch (SQLException e) {
            // close accepts nulls, so a failure in getConnection or prepareStatement frees only
            // what was opened so far.
            close(statement, connection);
            return Utils.stream(null, rowType, null, null,
                    Utils.databaseError("Error while executing SQL query: " + sql + ".", e));
        }
    }

    /** The ExecutionResult (affected row count and generated key) or an error. */
    public static Object nativeExecute(ObjectValue client, Object sqlQuery) {
        SQLDatasource datasource = ClientUtils.datasource(client);
        if (datasource == null) {
            return closedClientError();
        }
        String sql = Utils.sqlText(sqlQuery);
        try (Connection connection = datasource.getConnection();
             PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            String error = Utils.bind(connection, statement, Utils.insertions(sqlQuery));
            if (error != null) {
                return Utils.applicationError(error);
            }
            // The int update count widens to long for affectedRowCount.
            long count = statement.executeUpdate();
            Object lastInsertId = null;
            try (ResultSet keys = statement.getGeneratedKeys()) {
                // Only the first generated key is reported; a statement that generates none leaves
                // lastInsertId nil.
                if (keys.next()) {
                    lastInsertId = generatedKey(keys);
                }
            }
            return Utils.executionResult(count, lastInsertId);
        } catch (SQLException e) {
            return Utils.databaseError("Error while executing SQL query: " + sql + ".", e);
        }
    }

    /**
     * Runs the queries as one JDBC batch of their common SQL; the result of each, or a
     * BatchExecuteError that holds the results of every statement.
     */
    public static Object nativeBatchExecute(ObjectValue client, ArrayValue sqlQueries) {
        SQLDatasource datasource = ClientUtils.datasource(client);
        if (datasource == null) {
            return closedClientError();
        }
        if (sqlQueries.size() == 0) {
            return Utils.applicationError("Parameter 'sqlQueries' cannot be empty array");
        }
        // All queries must give the same SQL text as the first because one prepared statement runs
        // them all; for parameterized queries that text is the strings joined by '?', so only the
        // insertions may differ.
        String sql = Utils.sqlText(sqlQueries.getRefValue(0));
        for (int i = 1; i < sqlQueries.size(); i++) {
            if (!sql.equals(Utils.sqlText(sqlQueries.getRefValue(i)))) {
                return Utils.applicationError("Batch execute cannot have different SQL commands: " + sql + " and "
                        + Utils.sqlText(sqlQueries.getRefValue(i)) + ".");
            }
        }
        try (Connection connection = datasource.getConnection();
             PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < sqlQueries.size(); i++) {
                // Each query's insertions are bound to the same statement and added as one batch
                // entry; a bind error returns before anything runs.
                String error = Utils.bind(connection, statement, Utils.insertions(sqlQueries.getRefValue(i)));
                if (error != null) {
                    return Utils.applicationError(error);
                }
                statement.addBatch();
            }
            int[] counts;
            try {
                counts = statement.executeBatch();
            } catch (BatchUpdateException e) {
                // The driver's partial update counts become results without keys.
                return Utils.batchError("Error while executing batch command starting with: '" + sql + "'.", e,
                        results(e.getUpdateCounts(), null));
            }
            try (ResultSet keys = statement.getGeneratedKeys()) {
                // Counts and key rows are paired in order, one key row per statement while rows
                // last.
                return results(counts, keys);
            }
        } catch (SQLException e) {
            return Utils.databaseError("Error while executing SQL query: " + sql + ".", e);
        }
    }

    private static ArrayValue results(int[] counts, ResultSet keys) throws SQLException {
        ArrayValueImpl results = new ArrayValueImpl(
                new BArrayType(ballerina.sql._0_5_0.___init.$type$ExecutionResult), 0, null);
        for (int count : counts) {
            // One key row is consumed per count; once keys run out, or when there are none,
            // lastInsertId is nil. Counts {1,1,1} with two key rows give keys to the first two
            // results only.
            Object lastInsertId = keys != null && keys.next() ? generatedKey(keys) : null;
            results.append(Utils.executionResult((long) count, lastInsertId));
        }
        return results;
    }

    private static Object generatedKey(ResultSet keys) throws SQLException {
        Object key = keys.getObject(1);
        // Numeric keys become int (long), any other key its string form, and a null key stays nil;
        // a BigDecimal key of 42 becomes 42L.
        return key instanceof Number ? (Object) ((Number) key).longValue() : key == null ? null : Utils.key(key.toString());
    }

    static ErrorValue closedClientError() {
        return Utils.applicationError("SQL Client is already closed, hence further operations are not allowed");
    }

    /**
     * Best-effort release for failure paths: either argument may be null and close errors are
     * swallowed, so the caller returns the original error.
     */
    static void close(Statement statement, Connection connection) {
        try {
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ignored) {
            // the connection is closed next either way
        }
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException ignored) {
            // nothing more to free
        }
    }
}
