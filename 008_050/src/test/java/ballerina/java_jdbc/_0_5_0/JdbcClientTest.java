/*
 * Drives the JDBC client end to end against in-memory H2 databases: each test builds a client
 * through the module's object factory, calls execute, query, batchExecute and call on a strand via
 * run, and checks the returned maps, streams and error values. Parameterised statements are Query
 * objects made of string pieces and the values between them, and rows are read one by one from a
 * stream's iterator. StrictDriver, registered once before any test, serves jdbc:strict: URLs by
 * wrapping H2 connections and statements in proxies that refuse some bindings and record
 * out-parameter types. No two tests share a database name.
 */
package ballerina.java_jdbc._0_5_0;

import static ballerina.java_jdbc._0_5_0.Query.str;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.stdlib.io.nativeimpl.ByteChannelUtils;
import org.h2.tools.SimpleResultSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The JDBC client on an in-memory H2 database; public because H2 calls its procedures. */
public class JdbcClientTest {
    /**
     * Tests append a number to get their own database; DB_CLOSE_DELAY=-1 keeps an in-memory H2
     * database alive after its last connection closes, so later calls still see the tables.
     */
    private static final String URL = "jdbc:h2:mem:jdbctest";
    /**
     * Used only to create the sql module's object values by name, such as DateValue, OutParameter
     * and the typed values.
     */
    private static final ballerina.sql._0_5_0.___init SQL = new ballerina.sql._0_5_0.___init();

    @BeforeAll
    static void initModule() throws SQLException {
        // The module must be initialised before any Client is created; the test expects the init
        // to return null.
        assertNull(run(___init::$moduleInit));
        // Once registered, DriverManager hands jdbc:strict: URLs to StrictDriver, since its
        // acceptsURL takes only that prefix, while jdbc:h2: URLs still go to H2's own driver.
        DriverManager.registerDriver(new StrictDriver());
    }

    @Test
    void executesQueriesAndBatchesOnH2() {
        ObjectValue client = client(URL + "1;DB_CLOSE_DELAY=-1");
        // Arguments go in value and flag pairs, with true after each value passed; a CREATE TABLE
        // affects no rows, so affectedRowCount is 0.
        MapValue<?, ?> created = (MapValue<?, ?>) run(s -> client.call(s, "execute", str("CREATE TABLE item(id INT"
                + " AUTO_INCREMENT PRIMARY KEY, name VARCHAR(20), qty INT, price DECIMAL(10,2), ok BOOLEAN,"
                + " data VARBINARY(10), made DATE, note VARCHAR(10))"), true));
        assertEquals(0L, created.get(str("affectedRowCount")));
        MapValue<?, ?> first = (MapValue<?, ?>) run(s -> client.call(s, "execute",
                str("INSERT INTO item(name, qty) VALUES ('cup', 1)"), true));
        assertEquals(1L, first.get(str("affectedRowCount")));
        // The first insert into the AUTO_INCREMENT column gets id 1, which comes back as
        // lastInsertId.
        assertEquals(1L, first.get(str("lastInsertId")));
        // The DateValue carries the date as text and binds it to the DATE column of the next
        // insert.
        ObjectValue day = (ObjectValue) run(s -> SQL.createObjectValue("DateValue", null, s, null,
                new Object[] {str("2020-01-02"), true}));
        // The seven values fill name, qty, price, ok, data, made and note in that order; note is
        // nil and the row gets id 2.
        MapValue<?, ?> second = (MapValue<?, ?>) run(s -> client.call(s, "execute", insert(str("pen"), 3L,
                new DecimalValue(new BigDecimal("2.50")), true, new ArrayValueImpl(new byte[] {1, 2}), day, null), true));
        assertEquals(2L, second.get(str("lastInsertId")));

        // The typedesc of itemType decides the type and fields of each row the stream yields;
        // ORDER BY id makes cup come first.
        StreamValue rows = (StreamValue) run(s -> client.call(s, "query", str("SELECT * FROM item ORDER BY id"), true,
                new TypedescValueImpl(itemType(), null), true));
        assertEquals(str("cup"), row(rows).get(str("name")));
        MapValue<?, ?> pen = row(rows);
        assertEquals(itemType(), pen.getType());
        assertEquals(2L, pen.get(str("id")));
        assertEquals(3L, pen.get(str("qty")));
        assertEquals(new DecimalValue(new BigDecimal("2.50")), pen.get(str("price")));
        assertEquals(true, pen.get(str("ok")));
        // Byte arrays are compared by their string form.
        assertEquals(new ArrayValueImpl(new byte[] {1, 2}).toString(), pen.get(str("data")).toString());
        // The DATE column reads back as the same text, because made is declared as string? in
        // itemType.
        assertEquals(str("2020-01-02"), pen.get(str("made")));
        assertNull(pen.get(str("note")));
        // Once the last row has been read, next gives nil.
        assertNull(run(s -> rows.getIteratorObj().call(s, "next")));

        ArrayValue batch = list(insert(str("a"), 1L, null, false, null, null, null),
                insert(str("b"), 2L, null, false, null, null, null));
        // batchExecute returns one result map per query, in the order given.
        ArrayValue results = (ArrayValue) run(s -> client.call(s, "batchExecute", batch, true));
        assertEquals(2, results.size());
        // Index 1 is the second insert, which adds one row.
        assertEquals(1L, ((MapValue<?, ?>) results.getRefValue(1)).get(str("affectedRowCount")));
        assertNull(run(s -> client.call(s, "close")));
    }

    @Test
    void failuresComeAsTheModulesErrors() {
        ObjectValue client = client(URL + "2;DB_CLOSE_DELAY=-1");
        // The query itself returns a stream even for a missing table; the failure only shows on
        // the first next.
        StreamValue missing = (StreamValue) run(s -> client.call(s, "query", str("SELECT * FROM nowhere"), true,
                null, false));
        ErrorValue notFound = (ErrorValue) run(s -> missing.getIteratorObj().call(s, "next"));
        assertSame(ballerina.sql._0_5_0.___init.$type$DatabaseError, notFound.getType());
        MapValue<?, ?> detail = (MapValue<?, ?>) notFound.getDetails();
        assertTrue((Long) detail.get(str("errorCode")) > 0);
        assertEquals("42S04", detail.get(str("sqlState")).toString());
        // The URL ends in "refused", so StrictDriver throws before connecting; creating the client
        // then throws an ErrorValue whose message is the module's prefix followed by the driver's
        // own message.
        ErrorValue refused = assertThrows(ErrorValue.class, () -> client("jdbc:strict:mem:refused"));
        assertEquals("Error in SQL connector configuration: Connection refused.", refused.getErrorMessage().getValue());

        run(s -> client.call(s, "execute", str("CREATE TABLE tag(id INT PRIMARY KEY)"), true));
        run(s -> client.call(s, "execute", str("INSERT INTO tag VALUES (1)"), true));
        StreamValue tags = (StreamValue) run(s -> client.call(s, "query", str("SELECT * FROM tag"), true, null, false));
        // Closing the iterator returns nil, and every next after that gives an ApplicationError
        // instead of a row.
        assertNull(run(s -> tags.getIteratorObj().call(s, "close")));
        ErrorValue closed = (ErrorValue) run(s -> tags.getIteratorObj().call(s, "next"));
        assertSame(ballerina.sql._0_5_0.___init.$type$ApplicationError, closed.getType());
        assertTrue(closed.getErrorMessage().getValue().startsWith("Stream is closed."));

        String[] strings = {"INSERT INTO tag VALUES (", ")"};
        // The pieces wrap one value each, giving INSERT INTO tag VALUES (2), then (1), then (3);
        // row 1 already exists, so the second insert breaks the primary key.
        ArrayValue batch = list(new Query(false, strings, 2L), new Query(false, strings, 1L),
                new Query(false, strings, 3L));
        ErrorValue failed = (ErrorValue) run(s -> client.call(s, "batchExecute", batch, true));
        assertSame(ballerina.sql._0_5_0.___init.$type$BatchExecuteError, failed.getType());
        ArrayValue results = (ArrayValue) ((MapValue<?, ?>) failed.getDetails()).get(str("executionResults"));
        // The failed statement's slot holds -3, the value java.sql.Statement.EXECUTE_FAILED has,
        // so the error detail shows which query failed.
        assertEquals(-3L, ((MapValue<?, ?>) results.getRefValue(1)).get(str("affectedRowCount")));
        run(s -> client.call(s, "close"));
        // Closing a closed client again does nothing.
        assertNull(run(s -> client.call(s, "close")));

        StreamValue afterClose = (StreamValue) run(s -> client.call(s, "query", str("SELECT * FROM tag"), true,
                null, false));
        // After close a query still returns a stream, but its first next reports the closed
        // client.
        ErrorValue closedClient = (ErrorValue) run(s -> afterClose.getIteratorObj().call(s, "next"));
        assertTrue(closedClient.getErrorMessage().getValue().startsWith("SQL Client is already closed"));
        // execute on a closed client returns its error as the result instead of throwing.
        ErrorValue closedExecute = (ErrorValue) run(s -> client.call(s, "execute", str("DELETE FROM tag"), true));
        assertSame(ballerina.sql._0_5_0.___init.$type$ApplicationError, closedExecute.getType());
    }

    @Test
    void callsProceduresWithInOutAndInOutParameters() {
        ObjectValue client = client(URL + "3;DB_CLOSE_DELAY=-1");
        // CREATE ALIAS binds an SQL name to a public static method of this class, which H2 then
        // calls with the connection as first argument.
        run(s -> client.call(s, "execute", str("CREATE ALIAS scale FOR \"" + getClass().getName() + ".scale\""), true));
        run(s -> client.call(s, "execute", str("CREATE ALIAS numbers FOR \"" + getClass().getName() + ".numbers\""),
                true));
        ObjectValue out = (ObjectValue) run(s -> SQL.createObjectValue("OutParameter", null, s, null, new Object[0]));
        // The inOut parameter starts at 7; the out parameter takes no argument.
        ObjectValue inOut = (ObjectValue) run(s -> SQL.createObjectValue("InOutParameter", null, s, null,
                new Object[] {7L, true}));
        // scale gets in = 5 and inOut = 7, so its row holds 50 for the out column and 7 + 5 = 12
        // for the inOut one.
        Object result = run(s -> client.call(s, "call",
                new Query(true, new String[] {"CALL scale(", ", ", ", ", ")"}, 5L, out, inOut), true, null, false));
        TypedescValueImpl intType = new TypedescValueImpl(BTypes.typeInt, null);
        assertEquals(50L, run(s -> out.call(s, "get", intType, true)));
        assertEquals(12L, run(s -> inOut.call(s, "get", intType, true)));
        assertNull(run(s -> ((ObjectValue) result).call(s, "close")));

        // Passing a list of row typedescs makes the call result expose the procedure's rows as a
        // queryResult stream of itemType records.
        ObjectValue numbers = (ObjectValue) run(s -> client.call(s, "call", str("CALL numbers()"), true,
                list(new TypedescValueImpl(itemType(), null)), true));
        StreamValue rows = (StreamValue) numbers.get(str("queryResult"));
        assertEquals(1L, row(rows).get(str("id")));
        assertEquals(2L, row(rows).get(str("id")));
        assertNull(run(s -> rows.getIteratorObj().call(s, "next")));
        // numbers returns a single result set, so there is no further result to move to.
        assertEquals(false, run(s -> numbers.call(s, "getNextQueryResult")));
        assertNull(run(s -> numbers.call(s, "close")));
        run(s -> client.call(s, "close"));
    }

    @Test
    void rowsReadBackWholeOrTheirNextGivesAnErrorValue() {
        ObjectValue client = client(URL + "5;DB_CLOSE_DELAY=-1");
        ObjectValue stamp = typed("TimestampValue", str("2024-03-01T08:00:00"));
        // The TimestampValue is bound as the one parameter and read back as text, since made is a
        // string? field.
        assertEquals(str("2024-03-01T08:00:00"), row(query(client, new Query(false,
                new String[] {"SELECT CAST(", " AS TIMESTAMP) AS made"}, stamp), itemType())).get(str("made")));
        // 'three' cannot fill the int? field qty, so next returns an ApplicationError rather than
        // a row.
        Object notAnInt = run(s -> query(client, str("SELECT 'three' AS qty"), itemType()).getIteratorObj().call(s, "next"));
        assertSame(ballerina.sql._0_5_0.___init.$type$ApplicationError, ((ErrorValue) notAnInt).getType());
        // Unlike itemType, this record is built with the flag set to true and has no rest field
        // type, so the label column has no place to go and next returns an ApplicationError.
        BRecordType closed = new BRecordType("Id", new BPackage("test", "jdbc", "0.0.0"), 0, true, 6);
        closed.setFields(Map.of("id", new BField(BTypes.typeInt, "id", 257)));
        StreamValue labelled = query(client, str("SELECT 1 AS id, 'x' AS label"), closed);
        Object undeclared = run(s -> labelled.getIteratorObj().call(s, "next"));
        assertSame(ballerina.sql._0_5_0.___init.$type$ApplicationError, ((ErrorValue) undeclared).getType());
        run(s -> client.call(s, "close"));
    }

    @Test
    void channelParametersBindTheBytesOrTheTextTheyHold() {
        // jdbc:strict: puts StrictDriver's refusals in the way of every binding in this test.
        ObjectValue client = client("jdbc:strict:mem:jdbctest6;DB_CLOSE_DELAY=-1");
        run(s -> client.call(s, "execute", str("CREATE TABLE doc(data BLOB, note CLOB, tx CLOB, nc NCLOB)"), true));
        ObjectValue text = (ObjectValue) run(s -> new ballerina.io._0_5_0.___init().createObjectValue(
                "ReadableCharacterChannel", null, s, null, new Object[] {ByteChannelUtils.readableChannel(
                "a note".getBytes(StandardCharsets.UTF_8)), true, str("UTF-8"), true}));
        // A BlobValue over a byte channel, a ClobValue over a character channel, and TextValue and
        // NClobValue over strings; StrictDriver refuses a string given to setObject as CLOB or
        // NCLOB, so the insert succeeds only if the client binds them otherwise.
        Object inserted = run(s -> client.call(s, "execute", new Query(false, new String[] {"INSERT INTO doc VALUES (",
                ", ", ", ", ", ", ")"}, typed("BlobValue", ByteChannelUtils.readableChannel(new byte[] {1, 2})),
                typed("ClobValue", text), typed("TextValue", str("plain ✓")), typed("NClobValue", str("wide ✓"))), true));
        // On failure the message shows the error value returned instead of the result map.
        assertTrue(inserted instanceof MapValue, String.valueOf(inserted));
        MapValue<?, ?> doc = row(query(client, str("SELECT data, note, tx, nc FROM doc"), itemType()));
        assertEquals(new ArrayValueImpl(new byte[] {1, 2}).toString(), doc.get(str("data")).toString());
        assertEquals(str("a note"), doc.get(str("note")));
        // Columns with a field in itemType come back under the field's lower-case name, while tx
        // and nc, which have none, sit in the rest part under H2's upper-case labels.
        assertEquals(List.of(str("plain ✓"), str("wide ✓")), List.of(doc.get(str("TX")), doc.get(str("NC"))));
        run(s -> client.call(s, "close"));
    }

    @Test
    void nilsOfNationalCharacterKindsAndBlobsBindAsTheirValuesDo() {
        ObjectValue client = client("jdbc:strict:mem:jdbctest8;DB_CLOSE_DELAY=-1");
        run(s -> client.call(s, "execute", str("CREATE TABLE doc(data BLOB, nv CLOB, nch CLOB, nc NCLOB)"), true));
        // Each value is nil, and StrictDriver refuses setNull with NVARCHAR, NCHAR, NCLOB or BLOB,
        // so the insert passes only if the client binds these nils with other types.
        Object inserted = run(s -> client.call(s, "execute", new Query(false, new String[] {"INSERT INTO doc VALUES (",
                ", ", ", ", ", ", ")"}, typed("BlobValue", null), typed("NVarcharValue", null),
                typed("NCharValue", null), typed("NClobValue", null)), true));
        assertTrue(inserted instanceof MapValue, String.valueOf(inserted));
        // Aliasing the count as id puts it in itemType's int field; 1 means the one row holds nil
        // in all four columns.
        MapValue<?, ?> nils = row(query(client, str("SELECT COUNT(*) AS id FROM doc WHERE data IS NULL AND nv IS NULL"
                + " AND nch IS NULL AND nc IS NULL"), itemType()));
        assertEquals(1L, nils.get(str("id")));
        run(s -> client.call(s, "close"));
    }

    @Test
    void outParametersAreRegisteredWithTheirSqlTypes() {
        ObjectValue client = client("jdbc:strict:mem:jdbctest7");
        run(s -> client.call(s, "execute", str("CREATE ALIAS scale FOR \"" + getClass().getName() + ".scale\""), true));
        ObjectValue out = (ObjectValue) run(s -> SQL.createObjectValue("OutParameter", null, s, null, new Object[0]));
        ObjectValue inOut = (ObjectValue) run(s -> SQL.createObjectValue("InOutParameter", null, s, null,
                new Object[] {typed("IntegerValue", 7L), true}));
        // outTypes gets one entry for each registerOutParameter call; it is static and never
        // cleared, so the assertion below expects no other test to have registered out parameters
        // through a jdbc:strict: connection.
        ObjectValue result = (ObjectValue) run(s -> client.call(s, "call",
                new Query(true, new String[] {"CALL scale(", ", ", ", ", ")"}, 5L, out, inOut), true, null, false));
        // H2 reports VARCHAR for the OUT parameter; the INOUT one takes its IntegerValue's type
        assertEquals(List.of(Types.VARCHAR, Types.INTEGER), StrictDriver.outTypes);
        run(s -> result.call(s, "close"));
        run(s -> client.call(s, "close"));
    }

    @Test
    void clientsWithoutAPoolShareTheGlobalOne() {
        ObjectValue one = client(URL + "4;DB_CLOSE_DELAY=-1");
        ObjectValue two = client(URL + "4;DB_CLOSE_DELAY=-1");
        // Both clients were created without a pool argument and hold the very same datasource
        // object.
        Object pool = ((AbstractObjectValue) one).getNativeData("datasource");
        assertNotNull(pool);
        assertSame(pool, ((AbstractObjectValue) two).getNativeData("datasource"));
        // Closing one client leaves the shared pool usable for the other, as the execute below
        // shows.
        run(s -> one.call(s, "close"));
        MapValue<?, ?> stillOpen = (MapValue<?, ?>) run(s -> two.call(s, "execute", str("CREATE TABLE t(id INT)"), true));
        assertEquals(0L, stillOpen.get(str("affectedRowCount")));
        run(s -> two.call(s, "close"));
    }

    /** An H2 procedure: OUT (2nd) and INOUT (3rd) values are the columns of the row it returns. */
    public static ResultSet scale(Connection connection, int in, Integer out, int inOut) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("IN_VALUE", Types.INTEGER, 10, 0);
        result.addColumn("OUT_VALUE", Types.INTEGER, 10, 0);
        result.addColumn("INOUT_VALUE", Types.INTEGER, 10, 0);
        // H2 first calls a ResultSet procedure with a jdbc:columnlist:connection URL to learn its
        // columns, so the row is added only on the real call.
        if (!connection.getMetaData().getURL().equals("jdbc:columnlist:connection")) {
            // With in = 5 and inOut = 7 the row is 5, 50, 12.
            result.addRow(in, in * 10, inOut + in);
        }
        return result;
    }

    /** An H2 procedure that returns a result set of two rows. */
    public static ResultSet numbers(Connection connection) {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("ID", Types.INTEGER, 10, 0);
        result.addRow(1);
        result.addRow(2);
        return result;
    }

    /**
     * H2 under jdbc:strict:, as a stricter driver: it refuses a URL that ends in "refused" with a
     * message of its own, notes the SQL types that call parameters are registered with as out
     * parameters, and, as PgJDBC does, refuses a string given to setObject as a CLOB or NCLOB, and
     * setNull with NVARCHAR, NCHAR or NCLOB (and with BLOB, which it binds as a large object's oid,
     * that PostgreSQL refuses for a bytea column).
     */
    public static class StrictDriver extends org.h2.Driver {
        /**
         * Every statement proxy appends to this one list, whatever connection it belongs to.
         */
        static final List<Integer> outTypes = new ArrayList<>();

        @Override
        public boolean acceptsURL(String url) {
            // Only jdbc:strict: URLs are accepted, so jdbc:h2: URLs stay with H2's own driver.
            return url.startsWith("jdbc:strict:");
        }

        @Override
        public Connection connect(String url, Properties info) throws SQLException {
            // The refusal comes before any connection is made, with SQL state 08001.
            if (url.endsWith("refused")) {
                throw new SQLException("Connection refused.", "08001");
            }
            Connection connection = super.connect(url.replace("jdbc:strict:", "jdbc:h2:"), info);
            // Every Connection method is forwarded as it is, except those whose names start with
            // prepare; the statement they return is wrapped using the method's declared return
            // type, so a CallableStatement proxy still offers registerOutParameter.
            return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Connection.class},
                    (proxy, method, args) -> !method.getName().startsWith("prepare") ? method.invoke(connection, args)
                    : strict(method.getReturnType(), method.invoke(connection, args)));
        }

        private static Object strict(Class<?> type, Object statement) {
            return Proxy.newProxyInstance(StrictDriver.class.getClassLoader(),
                    new Class<?>[] {type}, (proxy, method, args) -> {
                        if (method.getName().equals("registerOutParameter")) {
                            // The SQL type is the second argument.
                            outTypes.add((Integer) args[1]);
                        }
                        // args[1] is the SQL type, boxed as an Integer, so contains compares it by
                        // value.
                        if (method.getName().equals("setNull")
                                && List.of(Types.NVARCHAR, Types.NCHAR, Types.NCLOB, Types.BLOB).contains(args[1])) {
                            throw new SQLException("Unknown Types value.");
                        }
                        // Only the three-argument setObject(index, value, targetSqlType) is
                        // checked: for example, a String with Types.CLOB is refused.
                        if (method.getName().equals("setObject") && args.length == 3 && args[1] instanceof String
                                && List.of(Types.CLOB, Types.NCLOB).contains(args[2])) {
                            throw new SQLException("Cannot cast an instance of java.lang.String to type " + args[2]);
                        }
                        return method.invoke(statement, args);
                    });
        }
    }

    private static ObjectValue client(String url) {
        // Passes the URL as the only given argument and four nils flagged false, so the client
        // gets no user, password, options or pool.
        return (ObjectValue) run(s -> new ___init().createObjectValue("Client", null, s, null,
                new Object[] {str(url), true, null, false, null, false, null, false, null, false}));
    }

    private static ObjectValue typed(String kind, Object value) {
        // The sql module object named by kind, built with value as its one given argument.
        return (ObjectValue) run(s -> SQL.createObjectValue(kind, null, s, null, new Object[] {value, true}));
    }

    private static StreamValue query(ObjectValue client, Object sqlQuery, BType rowType) {
        return (StreamValue) run(s -> client.call(s, "query", sqlQuery, true, new TypedescValueImpl(rowType, null), true));
    }

    private static Query insert(Object... values) {
        // Eight pieces surround the seven values, in the column order of the INSERT.
        return new Query(false, new String[] {"INSERT INTO item(name, qty, price, ok, data, made, note) VALUES (",
            ", ", ", ", ", ", ", ", ", ", ", ", ")"}, values);
    }

    private static MapValue<?, ?> row(StreamValue rows) {
        // next wraps a row in a record under value; at the end it gives nil and on failure an
        // error value, so this helper may only be called when a row is expected.
        MapValue<?, ?> next = (MapValue<?, ?>) run(s -> rows.getIteratorObj().call(s, "next"));
        return (MapValue<?, ?>) next.get(str("value"));
    }

    private static ArrayValue list(Object... values) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values[i]);
        }
        // The list is typed any[] and holds each value as given.
        return new ArrayValueImpl(new BArrayType(BTypes.typeAny), values.length, entries);
    }

    private static BRecordType itemType;

    /** record {| int id; string? name; int? qty; decimal? price; boolean? ok; byte[]? data; string? made; ... |} */
    private static BRecordType itemType() {
        // Built on the first call and reused afterwards, so every call returns the same instance,
        // which the type check on read rows relies on.
        if (itemType == null) {
            itemType = new BRecordType("Item", new BPackage("test", "jdbc", "0.0.0"), 0, false, 6);
            Map<String, BField> fields = new LinkedHashMap<>();
            fields.put("id", new BField(BTypes.typeInt, "id", 257));
            for (Object[] field : new Object[][] {{"name", BTypes.typeString}, {"qty", BTypes.typeInt},
                {"price", BTypes.typeDecimal}, {"ok", BTypes.typeBoolean}, {"data", new BArrayType(BTypes.typeByte)},
                {"made", BTypes.typeString}, {"note", BTypes.typeString}}) {
                // Every field except id is a union with nil, so NULL columns can be read into it.
                BType type = new BUnionType(new BType[] {(BType) field[1], BTypes.typeNull}, 0, false);
                fields.put((String) field[0], new BField(type, (String) field[0], 8193));
            }
            itemType.setFields(fields);
            // An anydata rest field makes the record open, so columns with no declared field, such
            // as TX and NC, are kept.
            itemType.restFieldType = BTypes.typeAnydata;
        }
        return itemType;
    }
}
