/*
 * Steps a ProcedureCallResult through the successive results of its CallableStatement and then
 * frees it. The result's native data holds the statement, its connection, the rowTypes array and a
 * result index. takeResult reads the statement's current result into the queryResult or
 * executionResult field, and picks the row type by that index. getNextQueryResult advances the
 * statement and the index together before calling takeResult, and closeCallResult closes the
 * statement and then the connection.
 */
package org.belmezo.sql.utils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Moves a ProcedureCallResult through the results of its call and closes it.
 */
public final class ProcedureCallResultUtils {
    /**
     * Native data key of the zero-based position of the current result among the call's results;
     * it picks the row type, so the first result set uses rowTypes[0] and the second rowTypes[1].
     */
    static final String INDEX = "resultIndex";

    private ProcedureCallResultUtils() {
    }

    /** True when the call has a further result set, which becomes queryResult; else false. */
    public static Object getNextQueryResult(ObjectValue procCallResult) {
        AbstractObjectValue result = (AbstractObjectValue) procCallResult;
        CallableStatement statement = (CallableStatement) result.getNativeData(Utils.STATEMENT);
        // Without a statement in native data there are no results to step through, so an
        // ApplicationError comes back instead.
        if (statement == null) {
            return Utils.applicationError("The result of the procedure call is closed.");
        }
        try {
            boolean hasResultSet = statement.getMoreResults();
            // The index moves before takeResult so that the new result set picks its own row type:
            // after the first call it goes from 0 to 1 and rowTypes[1] is used.
            result.addNativeData(INDEX, (Integer) result.getNativeData(INDEX) + 1);
            takeResult(result, statement, hasResultSet);
            return hasResultSet;
        } catch (SQLException e) {
            return Utils.databaseError("Error when accessing the next SQL result.", e);
        }
    }

    /** Closes the call's statement and connection. */
    public static Object closeCallResult(ObjectValue procCallResult) {
        AbstractObjectValue result = (AbstractObjectValue) procCallResult;
        CallableStatement statement = (CallableStatement) result.getNativeData(Utils.STATEMENT);
        // With no statement held there is nothing to close, and nil comes back.
        if (statement == null) {
            return null;
        }
        try {
            // The statement closes first, then the connection it came from; if the statement's
            // close throws, the connection is left open and the DatabaseError is returned.
            statement.close();
            ((Connection) result.getNativeData(Utils.CONNECTION)).close();
            return null;
        } catch (SQLException e) {
            return Utils.databaseError("Error while closing the connection.", e);
        }
    }

    /** Sets queryResult to a stream of the current result set, or executionResult to the count. */
    static void takeResult(AbstractObjectValue result, CallableStatement statement, boolean hasResultSet)
            throws SQLException {
        if (hasResultSet) {
            ArrayValue rowTypes = (ArrayValue) result.getNativeData(Utils.ROW_TYPES);
            int index = (Integer) result.getNativeData(INDEX);
            // When rowTypes is absent or shorter than the index, rowType is null and the stream
            // falls back to its default record type.
            Object rowType = rowTypes != null && index < rowTypes.size() ? rowTypes.getRefValue(index) : null;
            // The stream gets no statement or connection, so closing its iterator closes only this
            // result set, while the statement stays with the call result for later results.
            result.set(Utils.key("queryResult"), Utils.stream(statement.getResultSet(), rowType, null, null, null));
            result.set(Utils.key("executionResult"), null);
        } else {
            // Since the current result is not a result set, an update count of -1 means there are
            // no more results, so executionResult becomes nil too.
            int count = statement.getUpdateCount();
            result.set(Utils.key("queryResult"), null);
            result.set(Utils.key("executionResult"), count == -1 ? null : Utils.executionResult((long) count, null));
        }
    }
}
