/*
 * Holds what the sql natives share: native data keys, the building of error values, the turning of
 * a query into SQL text and bound parameters, and the mapping of JDBC values back to language
 * values. A call flows through sqlText and insertions into bind, which sends plain values to
 * bindPlain and typed value objects to bindTyped (and on to bindTime or bindArray) and registers
 * out parameters. Results flow back through stream, row, fromJdbc and convert. Binding helpers
 * return an error message, or null on success, rather than throwing, so callers can free resources
 * and wrap the message in an ApplicationError.
 */
package org.belmezo.sql.utils;

import ballerina.sql._0_5_0.___init;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.BatchUpdateException;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.ByteChannelUtils;
import org.belmezo.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * What the sql natives share: the module's error values, the text and parameters of a query, and
 * the conversion of JDBC values to the language's values.
 */
final class Utils {
    /**
     * Native data keys: a client holds DATASOURCE; a ResultIterator holds RESULT_SET, RECORD_TYPE,
     * STATEMENT and CONNECTION; a ProcedureCallResult adds ROW_TYPES; an out parameter keeps its
     * value under OUT_VALUE.
     */
    static final String DATASOURCE = "datasource";
    static final String CONNECTION = "connection";
    static final String STATEMENT = "statement";
    static final String RESULT_SET = "resultSet";
    static final String RECORD_TYPE = "recordType";
    static final String ROW_TYPES = "rowTypes";
    static final String OUT_VALUE = "value";

    private Utils() {
    }

    static BString key(String name) {
        return StringUtils.fromString(name);
    }

    static ErrorValue applicationError(String message) {
        // An ApplicationError with no cause and an empty detail map.
        return new ErrorValue(___init.$type$ApplicationError, key(message), null, new MapValueImpl<>());
    }

    /** A DatabaseError whose detail holds the driver's error code and SQL state. */
    static ErrorValue databaseError(String message, SQLException e) {
        MapValue<BString, Object> detail = detail("DatabaseErrorDetail", e);
        return new ErrorValue(___init.$type$DatabaseError, key(withDriverMessage(message, e)), null, detail);
    }

    /** A BatchExecuteError whose detail also holds the outcome of every statement of the batch. */
    static ErrorValue batchError(String message, BatchUpdateException e, ArrayValue results) {
        MapValue<BString, Object> detail = detail("BatchExecuteErrorDetail", e);
        detail.put(key("executionResults"), results);
        return new ErrorValue(___init.$type$BatchExecuteError, key(withDriverMessage(message, e)), null, detail);
    }

    /** The message, then the driver's message as a sentence (its own period kept, one added if it has none). */
    private static String withDriverMessage(String message, SQLException e) {
        // String.valueOf covers a null driver message, which reads as null and gains a period; a
        // driver message of Table missing becomes the sentence Table missing. after the given
        // message.
        return message + " " + e.getMessage() + (String.valueOf(e.getMessage()).endsWith(".") ? "" : ".");
    }

    @SuppressWarnings("unchecked")
    private static MapValue<BString, Object> detail(String recordName, SQLException e) {
        // Detail records are created through the sql module so they carry its record type and
        // defaults.
        MapValue<BString, Object> detail = (MapValue<BString, Object>) (MapValue<?, ?>) sqlModule().createRecordValue(recordName);
        detail.put(key("errorCode"), (long) e.getErrorCode());
        // A driver that reports no SQL state still yields a string field, never nil.
        detail.put(key("sqlState"), key(e.getSQLState() == null ? "" : e.getSQLState()));
        return detail;
    }

    static ValueCreator sqlModule() {
        return ValueCreator.getValueCreator("ballerina", "sql", "0.5.0");
    }

    @SuppressWarnings("unchecked")
    static MapValue<BString, Object> executionResult(Object affectedRowCount, Object lastInsertId) {
        MapValue<BString, Object> result = (MapValue<BString, Object>) (MapValue<?, ?>) sqlModule()
                .createRecordValue("ExecutionResult");
        result.put(key("affectedRowCount"), affectedRowCount);
        result.put(key("lastInsertId"), lastInsertId);
        return result;
    }

    /** The query's SQL: a string as written, a parameterized query's strings joined by `?`. */
    static String sqlText(Object sqlQuery) {
        if (sqlQuery instanceof BString) {
            return ((BString) sqlQuery).getValue();
        }
        // A placeholder goes only between parts, so the parts 'SELECT * FROM t WHERE id = ' and an
        // empty string give 'SELECT * FROM t WHERE id = ?'.
        ArrayValue strings = (ArrayValue) ((ObjectValue) sqlQuery).get(key("strings"));
        StringBuilder sql = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i > 0) {
                sql.append('?');
            }
            sql.append(((BString) strings.getRefValue(i)).getValue());
        }
        return sql.toString();
    }

    static ArrayValue insertions(Object sqlQuery) {
        // A plain string query has no insertions, so bind receives null and binds nothing.
        return sqlQuery instanceof BString ? null : (ArrayValue) ((ObjectValue) sqlQuery).get(key("insertions"));
    }

    /**
     * Binds the insertions of a query, in order, to the statement's parameters. Out and InOut
     * parameters of a call are registered as out parameters. An error message comes back for a
     * value that can't be bound, otherwise null.
     */
    static String bind(Connection connection, PreparedStatement statement, ArrayValue insertions)
            throws SQLException {
        if (insertions == null) {
            return null;
        }
        // JDBC parameters count from 1, so insertion i binds to index i+1.
        for (int i = 0; i < insertions.size(); i++) {
            int index = i + 1;
            Object value = insertions.getRefValue(i);
            String typeName = value instanceof ObjectValue ? ((ObjectValue) value).getType().getName() : "";
            // An InOutParameter binds its in value; an OutParameter binds nothing but is still
            // registered below.
            Object in = typeName.equals("InOutParameter") ? ((ObjectValue) value).get(key("in")) : value;
            if (!typeName.equals("OutParameter")) {
                // Typed value objects carry their own SQL type; anything else is bound by its
                // runtime class.
                String error = in instanceof ObjectValue ? bindTyped(connection, statement, index, (ObjectValue) in)
                        : bindPlain(statement, index, in);
                if (error != null) {
                    return error;
                }
            }
            // Registration casts to CallableStatement, so out and inout insertions apply only to
            // statements made by prepareCall.
            if (isOut(value)) {
                // an INOUT parameter takes the SQL type of its typed in value, others the type the driver reports
                int sqlType = typeName.equals("InOutParameter") && in instanceof ObjectValue
                        ? sqlType(((ObjectValue) in).getType().getName()) : reportedType(statement, index);
                ((java.sql.CallableStatement) statement).registerOutParameter(index, sqlType);
            }
        }
        return null;
    }

    /** The SQL type that the driver reports for the parameter, OTHER where it reports none. */
    private static int reportedType(PreparedStatement statement, int index) {
        try {
            return statement.getParameterMetaData().getParameterType(index);
        } catch (SQLException e) {
            // A driver that cannot describe its parameters throws here, and OTHER lets the
            // registration go ahead.
            return Types.OTHER;
        }
    }

    /** Whether the insertion is an OutParameter or an InOutParameter of a call. */
    static boolean isOut(Object insertion) {
        String typeName = insertion instanceof ObjectValue ? ((ObjectValue) insertion).getType().getName() : "";
        return typeName.equals("OutParameter") || typeName.equals("InOutParameter");
    }

    private static String bindPlain(PreparedStatement statement, int index, Object value) throws SQLException {
        // Nil binds with Types.NULL, leaving the column type to the driver.
        if (value == null) {
            statement.setNull(index, Types.NULL);
        } else if (value instanceof BString) {
            statement.setString(index, ((BString) value).getValue());
        } else if (value instanceof Long) {
            statement.setLong(index, (Long) value);
        } else if (value instanceof Double) {
            statement.setDouble(index, (Double) value);
        } else if (value instanceof DecimalValue) {
            statement.setBigDecimal(index, ((DecimalValue) value).value());
        } else if (value instanceof Boolean) {
            statement.setBoolean(index, (Boolean) value);
        } else if (value instanceof ArrayValueImpl && isByteArray(value)) {
            statement.setBytes(index, ((ArrayValueImpl) value).getBytes());
        } else if (value instanceof XMLValue) {
            // XML is sent as its serialized text.
            statement.setString(index, value.toString());
        } else {
            return "Unsupported type passed in parameter " + index + ".";
        }
        return null;
    }

    /** Binds the value of a typed value object (VarcharValue, DateValue, ...) as its SQL type. */
    private static String bindTyped(Connection connection, PreparedStatement statement, int index,
            ObjectValue typed) throws SQLException {
        String kind = typed.getType().getName();
        Object value = typed.get(key("value"));
        // The kind is checked before the value, so an unknown kind is reported even when its value
        // is nil.
        int sqlType = sqlType(kind);
        if (sqlType == Types.OTHER) {
            return "Unsupported type " + kind + " in parameter " + index + ".";
        }
        if (value == null) {
            // a nil of a national character kind or a blob is bound as their values are, with setString and
            // setBytes, into the same columns: PostgreSQL's driver knows no setNull for NVARCHAR, NCHAR and
            // NCLOB, and takes a BLOB for a large object's oid
            if (sqlType == Types.NVARCHAR || sqlType == Types.NCHAR || sqlType == Types.NCLOB) {
                statement.setString(index, null);
            } else if (sqlType == Types.BLOB) {
                statement.setBytes(index, null);
            } else {
                statement.setNull(index, sqlType);
            }
            return null;
        }
        switch (sqlType) {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.CLOB:
            case Types.NVARCHAR:
            case Types.NCHAR:
            case Types.NCLOB:
                if (value instanceof ObjectValue) {
                    // an io:ReadableCharacterChannel: the text it holds (an EofError when it holds none)
                    Object text = CharacterChannelUtils.read((ObjectValue) value, Long.MAX_VALUE);
                    // An EofError becomes an empty string; any other result that is not a string
                    // fails the check below and is reported as an unsupported value.
                    value = text instanceof ErrorValue && ((ErrorValue) text).getType().getName().equals("EofError")
                            ? key("") : text;
                }
                if (!(value instanceof BString)) {
                    return "Unsupported value for " + kind + " in parameter " + index + ".";
                }
                statement.setString(index, ((BString) value).getValue());
                return null;
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                return bindTime(statement, index, value, sqlType, kind);
            case Types.ARRAY:
                // The value is cast to an array, and bindArray derives the SQL element type from
                // its element type.
                return bindArray(connection, statement, index, (ArrayValue) value);
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.BLOB:
                if (value instanceof ObjectValue) {
                    // an io:ReadableByteChannel: the bytes it holds
                    try {
                        value = new ArrayValueImpl(ByteChannelUtils.readAll((ObjectValue) value));
                    } catch (IOException e) {
                        return "Error reading the channel of " + kind + " in parameter " + index + ": " + e.getMessage();
                    }
                }
                if (!isByteArray(value)) {
                    return "Unsupported value for " + kind + " in parameter " + index + ".";
                }
                statement.setBytes(index, ((ArrayValueImpl) value).getBytes());
                return null;
            default:
                // Numeric and boolean kinds go through setObject with their SQL type; a decimal is
                // unwrapped to BigDecimal so the driver sees a standard Java type.
                Object plain = value instanceof DecimalValue ? ((DecimalValue) value).value() : value;
                statement.setObject(index, plain, sqlType);
                return null;
        }
    }

    private static String bindTime(PreparedStatement statement, int index, Object value, int sqlType, String kind)
            throws SQLException {
        long millis;
        // Strings are parsed in JDBC escape form: yyyy-mm-dd for DATE, hh:mm:ss for TIME,
        // yyyy-mm-dd hh:mm:ss[.f] for TIMESTAMP, where an ISO T separator is first replaced by a
        // space.
        if (value instanceof BString) {
            String text = ((BString) value).getValue();
            try {
                switch (sqlType) {
                    case Types.DATE:
                        statement.setDate(index, Date.valueOf(text));
                        return null;
                    case Types.TIME:
                        statement.setTime(index, Time.valueOf(text));
                        return null;
                    default:
                        statement.setTimestamp(index, Timestamp.valueOf(text.replace('T', ' ')));
                        return null;
                }
            } catch (IllegalArgumentException e) {
                // valueOf throws IllegalArgumentException for malformed text, which becomes a
                // message naming the kind and the text.
                return "Invalid " + kind + " value '" + text + "' in parameter " + index + ".";
            }
        } else if (value instanceof Long) {
            // An int is taken as milliseconds since the epoch.
            millis = (Long) value;
        } else if (value instanceof MapValue) {
            // a time:Time record: milliseconds since the epoch in its `time` field
            millis = (Long) ((MapValue<?, ?>) value).get(key("time"));
        } else {
            return "Unsupported value for " + kind + " in parameter " + index + ".";
        }
        switch (sqlType) {
            case Types.DATE:
                statement.setDate(index, new Date(millis));
                break;
            case Types.TIME:
                statement.setTime(index, new Time(millis));
                break;
            default:
                // TIMESTAMP lands here, as the only kind besides DATE and TIME that bindTyped
                // sends to this method.
                statement.setTimestamp(index, new Timestamp(millis));
        }
        return null;
    }

    private static String bindArray(Connection connection, PreparedStatement statement, int index, ArrayValue array)
            throws SQLException {
        BType element = ((BArrayType) array.getType()).elementType;
        // The element type picks the type name for createArrayOf; any other element type, byte
        // arrays included, maps to VARBINARY.
        String sqlTypeName = element == BTypes.typeInt ? "BIGINT" : element == BTypes.typeFloat ? "DOUBLE"
                : element == BTypes.typeDecimal ? "DECIMAL" : element == BTypes.typeBoolean ? "BOOLEAN"
                : element == BTypes.typeString ? "VARCHAR" : "VARBINARY";
        Object[] elements = new Object[array.size()];
        for (int i = 0; i < elements.length; i++) {
            Object e = array.getRefValue(i);
            // Elements are unwrapped to Java values: strings to String, decimals to BigDecimal,
            // byte arrays to byte[], anything else as it is.
            elements[i] = e instanceof BString ? ((BString) e).getValue() : e instanceof DecimalValue
                    ? ((DecimalValue) e).value() : e instanceof ArrayValueImpl ? ((ArrayValueImpl) e).getBytes() : e;
        }
        statement.setArray(index, connection.createArrayOf(sqlTypeName, elements));
        return null;
    }

    private static int sqlType(String kind) {
        switch (kind) {
            case "VarcharValue": return Types.VARCHAR;
            case "NVarcharValue": return Types.NVARCHAR;
            case "CharValue": return Types.CHAR;
            case "NCharValue": return Types.NCHAR;
            // TextValue and ClobValue both map to CLOB.
            case "TextValue": return Types.CLOB;
            case "ClobValue": return Types.CLOB;
            case "NClobValue": return Types.NCLOB;
            case "SmallIntValue": return Types.SMALLINT;
            case "IntegerValue": return Types.INTEGER;
            case "BigIntValue": return Types.BIGINT;
            case "NumericValue": return Types.NUMERIC;
            case "DecimalValue": return Types.DECIMAL;
            case "RealValue": return Types.REAL;
            case "FloatValue": return Types.FLOAT;
            case "DoubleValue": return Types.DOUBLE;
            case "BitValue": return Types.BIT;
            case "BooleanValue": return Types.BOOLEAN;
            case "BinaryValue": return Types.BINARY;
            case "VarBinaryValue": return Types.VARBINARY;
            case "BlobValue": return Types.BLOB;
            case "DateValue": return Types.DATE;
            case "TimeValue": return Types.TIME;
            case "DateTimeValue":
            case "TimestampValue": return Types.TIMESTAMP;
            case "ArrayValue": return Types.ARRAY;
            case "RowValue": return Types.VARBINARY;
            // OTHER marks an unknown kind, which bindTyped reports as an error.
            default: return Types.OTHER;
        }
    }

    private static boolean isByteArray(Object value) {
        // A byte array is recognized by its declared element type, not its contents, so an empty
        // byte array still qualifies.
        return value instanceof ArrayValue && ((ArrayValue) value).getType() instanceof BArrayType
                && ((BArrayType) ((ArrayValue) value).getType()).elementType == BTypes.typeByte;
    }

    /** A stream over the result set, whose iterator reads and closes it. */
    static StreamValue stream(ResultSet resultSet, Object rowType, PreparedStatement statement, Connection connection,
            Object error) {
        AbstractObjectValue iterator = (AbstractObjectValue) sqlModule().createObjectValue("ResultIterator", null,
                null, null, new Object[] {error, true});
        // A row type not given as a typedesc falls back to ___init.$type$_anonType_4, for the rows
        // and for the stream's type alike.
        BType recordType = rowType instanceof TypedescValue ? ((TypedescValue) rowType).getDescribingType()
                : ___init.$type$_anonType_4;
        // Absent resources stay out of native data: without a result set nextResult returns nil,
        // and without a statement closeResult closes only the result set.
        if (resultSet != null) {
            iterator.addNativeData(RESULT_SET, resultSet);
            iterator.addNativeData(RECORD_TYPE, recordType);
        }
        // The statement and connection are stored only when the stream owns them; a procedure call
        // passes null, so its iterator leaves them open.
        if (statement != null) {
            iterator.addNativeData(STATEMENT, statement);
            iterator.addNativeData(CONNECTION, connection);
        }
        return new StreamValue(new org.belmezo.jvm.types.BStreamType(recordType), iterator);
    }

    /**
     * The current row as a record of the type given (an open record when none is given), or an
     * ApplicationError for a column that a closed record type does not declare or a value that can't
     * become its field's type.
     */
    @SuppressWarnings("unchecked")
    static Object row(ResultSet resultSet, BType recordType) throws SQLException {
        // a record of a module is made by the module, with its defaults
        ValueCreator creator = recordType.getPackage() == null ? null : ValueCreator.getValueCreator(recordType.getPackage());
        // A type without a package is built directly as a MapValueImpl of that type.
        MapValue<BString, Object> row = creator != null
                ? (MapValue<BString, Object>) (MapValue<?, ?>) creator.createRecordValue(recordType.getName())
                : new MapValueImpl<>(recordType);
        // A non-record type has no fields, so every column keeps its label and its unconverted
        // value.
        Map<String, BField> fields = recordType instanceof BRecordType ? ((BRecordType) recordType).getFields() : Map.of();
        ResultSetMetaData metaData = resultSet.getMetaData();
        for (int column = 1; column <= metaData.getColumnCount(); column++) {
            String label = metaData.getColumnLabel(column);
            // An exact label match comes first; failing that, the loop takes the first field whose
            // name matches ignoring case, so a column ID fills a field id.
            BField field = fields.get(label);
            for (BField f : fields.values()) {
                if (field == null && f.name.equalsIgnoreCase(label)) {
                    field = f;
                }
            }
            // Only a sealed record rejects unknown columns; an open record takes them under their
            // label.
            if (field == null && recordType instanceof BRecordType && ((BRecordType) recordType).sealed) {
                return applicationError("The closed record type '" + recordType + "' has no field for the column '"
                        + label + "'.");
            }
            Object value = fromJdbc(resultSet.getObject(column));
            BType target = field != null ? field.type : null;
            // A column with no matching field is stored without conversion.
            Object converted = target == null ? value : convert(value, target);
            if (converted instanceof ErrorValue) {
                return converted;
            }
            // The field's declared name is used, so a case-insensitive match is stored under the
            // record's spelling.
            row.put(key(field != null ? field.name : label), converted);
        }
        return row;
    }

    /** A JDBC value as the language's value of the nearest type. */
    static Object fromJdbc(Object value) throws SQLException {
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return key((String) value);
        }
        // Every integer width becomes int (long); BigInteger can exceed long and becomes a
        // decimal.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof java.math.BigInteger) {
            return new DecimalValue(new BigDecimal((java.math.BigInteger) value));
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof BigDecimal) {
            return new DecimalValue((BigDecimal) value);
        }
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof byte[]) {
            return new ArrayValueImpl((byte[]) value);
        }
        if (value instanceof Blob) {
            Blob blob = (Blob) value;
            // Blob and Clob lengths are cast to int, and their positions start at 1.
            return new ArrayValueImpl(blob.getBytes(1, (int) blob.length()));
        }
        if (value instanceof Clob) {
            Clob clob = (Clob) value;
            return key(clob.getSubString(1, (int) clob.length()));
        }
        if (value instanceof Array) {
            // Each element goes through fromJdbc again and lands in an anydata array.
            Object[] elements = (Object[]) ((Array) value).getArray();
            ArrayValueImpl array = new ArrayValueImpl(new BArrayType(BTypes.typeAnydata), 0, null);
            for (Object element : elements) {
                array.append(fromJdbc(element));
            }
            return array;
        }
        if (value instanceof Timestamp) {
            // A timestamp becomes ISO local date-time text with a T separator, a form that
            // bindTime accepts back.
            return key(((Timestamp) value).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        }
        // dates, times and anything else are given in their string form
        return key(value.toString());
    }

    /** The value converted to the target type, or an ApplicationError when it can't be. */
    static Object convert(Object value, BType target) {
        // A value already of the target type comes back untouched.
        if (target.contains(value)) {
            return value;
        }
        // The members of a union are tried in order and the first that accepts the value wins; a
        // target of int given the string '12' yields 12L.
        BType[] members = target instanceof BUnionType ? ((BUnionType) target).memberTypes : new BType[] {target};
        for (BType member : members) {
            try {
                if (value instanceof Number || value instanceof BString) {
                    String text = value.toString();
                    if (member == BTypes.typeString) {
                        return key(text);
                    }
                    if (member == BTypes.typeInt) {
                        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text);
                    }
                    if (member == BTypes.typeFloat) {
                        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text);
                    }
                    if (member == BTypes.typeDecimal) {
                        // Decimals are built from the text form, so the double 0.1 becomes the
                        // decimal 0.1 rather than its binary expansion.
                        return new DecimalValue(new BigDecimal(text));
                    }
                    // A number converts to boolean as nonzero; a string never converts to boolean.
                    if (member == BTypes.typeBoolean && value instanceof Number) {
                        return ((Number) value).longValue() != 0;
                    }
                }
                // A boolean converts only to int, as 1 or 0.
                if (value instanceof Boolean && member == BTypes.typeInt) {
                    return (Boolean) value ? 1L : 0L;
                }
            } catch (NumberFormatException e) {
                // try the next member type
            }
        }
        // Reached when no member accepted the value, including when a numeric string failed to
        // parse for every member.
        return applicationError("The value '" + value + "' cannot be converted to " + target + ".");
    }
}
