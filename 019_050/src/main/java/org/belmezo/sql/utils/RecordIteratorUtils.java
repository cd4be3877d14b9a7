package org.belmezo.sql.utils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Reads the rows of the result set that a ResultIterator holds, and closes it with its statement
 * and connection.
 */
public final class RecordIteratorUtils {

    private RecordIteratorUtils() {
    }

    /** The next row as a record, null after the last row, or a DatabaseError. */
    public static Object nextResult(ObjectValue resultIterator) {
        AbstractObjectValue iterator = (AbstractObjectValue) resultIterator;
        ResultSet resultSet = (ResultSet) iterator.getNativeData(Utils.RESULT_SET);
        // An iterator made for a failure holds no result set, so it yields no rows.
        if (resultSet == null) {
            return null;
        }
        try {
            // Reaching the end gives nil. Freeing the result set is left to closeResult.
            if (!resultSet.next()) {
                return null;
            }
            // Each row is built as the record type stored when the stream was made.
            return Utils.row(resultSet, (BType) iterator.getNativeData(Utils.RECORD_TYPE));
        } catch (SQLException e) {
            return Utils.databaseError("Error when iterating the SQL result.", e);
        }
    }

    /** Closes the result set, and the statement and connection when the iterator owns them. */
    public static Object closeResult(ObjectValue resultIterator) {
        AbstractObjectValue iterator = (AbstractObjectValue) resultIterator;
        ResultSet resultSet = (ResultSet) iterator.getNativeData(Utils.RESULT_SET);
        try {
            if (resultSet != null) {
                resultSet.close();
            }
            // Only a query's stream holds a statement. A procedure call's stream holds none, so
            // its statement and connection stay with the ProcedureCallResult.
            Statement statement = (Statement) iterator.getNativeData(Utils.STATEMENT);
            if (statement != null) {
                // stream() stores the statement and connection together, so a held statement means
                // a held connection.
                statement.close();
                ((Connection) iterator.getNativeData(Utils.CONNECTION)).close();
            }
            return null;
        } catch (SQLException e) {
            return Utils.databaseError("Error while closing the SQL result.", e);
        }
    }
}
