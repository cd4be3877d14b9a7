/*
 * These tests drive io's natives through the generated module code on strands. run executes a
 * lambda on a strand and returns its result, while schedule exposes a panic instead. Byte channels
 * come from open's file and byte-array functions, and character, data and record channels are
 * built by creating the generated value objects and calling $init$ on them. Each method argument
 * is passed followed by true. Module init runs once before all tests, and files live in a per-test
 * temporary directory.
 */
package ballerina.io._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.belmezo.jvm.scheduling.OnStrand.schedule;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.XMLFactory;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IoTest {
    /**
     * JUnit gives each test a fresh directory, so names like "text" or "data" never see a file
     * left by another test.
     */
    @TempDir
    Path dir;

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /** A rest argument list, (any|error)[]. */
    static ArrayValue values(Object... members) {
        // The rest list has element type any and one expression entry per member, so a null member
        // stands for nil.
        ListInitialValueEntry[] entries = new ListInitialValueEntry[members.length];
        for (int i = 0; i < members.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(members[i]);
        }
        return new ArrayValueImpl(new BArrayType(BTypes.typeAny), members.length, entries);
    }

    /**
     * The method runs on its own strand and returns whatever it returns, including an error value.
     */
    static Object call(ObjectValue object, String method, Object... args) {
        return run(st -> object.call(st, method, args));
    }

    ObjectValue writable(String name, boolean append) {
        return (ObjectValue) run(st -> open.openWritableFile(st, s(dir.resolve(name).toString()), true, append,
                true));
    }

    ObjectValue readable(String name) {
        return (ObjectValue) run(st -> open.openReadableFile(st, s(dir.resolve(name).toString()), true));
    }

    /**
     * A null result from $init$ means construction raised no error. The same object is returned so
     * calls can be chained.
     */
    static ObjectValue charChannel(ObjectValue object, ObjectValue byteChannel, String charset) {
        assertNull(call(object, "$init$", byteChannel, true, s(charset), true));
        return object;
    }

    ObjectValue writer(String name, String charset) {
        return charChannel(new $value$WritableCharacterChannel((BObjectType) ___init.$type$WritableCharacterChannel),
                writable(name, false), charset);
    }

    ObjectValue reader(String name, String charset) {
        return charChannel(new $value$ReadableCharacterChannel((BObjectType) ___init.$type$ReadableCharacterChannel),
                readable(name), charset);
    }

    static String text(Object bytes) {
        return new String(((ArrayValue) bytes).getBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Both checks are needed: the Java class shows the value is an error, and the runtime type
     * check tells EofError apart from FileNotFoundError or GenericError.
     */
    static void assertIoError(BType type, Object value) {
        assertInstanceOf(ErrorValue.class, value);
        assertTrue(TypeChecker.checkIsType(value, type), value::toString);
    }

    @BeforeAll
    static void init() {
        // Module init sets up the $type$ descriptors that the channel helpers construct objects
        // with.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void sprintfFormatsValues() {
        // Trace of the expected text: "%6.2f" with 3.14159 gives "  3.14", "%04x" with 255 gives
        // "00ff", "%.1s" with "xyz" gives "x", "%s" with nil gives an empty string, and "%%" gives
        // "%".
        assertEquals(s("n=42|  3.14|ab  |00ff|true|x|-7|1.5||100%"), run(st -> print.sprintf(st,
                s("%s=%d|%6.2f|%-4s|%04x|%b|%.1s|%s|%s|%s|100%%"), true,
                values(s("n"), 42L, 3.14159, s("ab"), 255L, true, s("xyz"), -7L, 1.5, null), true)));
    }

    @Test
    void sprintfPanicsOnAWrongOrMissingValue() {
        // schedule returns the strand's outcome, whose panic field holds the error that sprintf
        // raised.
        Object wrongKind = schedule(st -> print.sprintf(st, s("%d"), true, values(s("x")), true)).panic;
        assertInstanceOf(ErrorValue.class, wrongKind);
        assertEquals("illegal format conversion 'd != string'", ((ErrorValue) wrongKind).getMessage());
        // The first %s takes "x", and the second finds no argument left.
        Object missing = schedule(st -> print.sprintf(st, s("%s and %s"), true, values(s("x")), true)).panic;
        assertEquals("not enough format arguments", ((ErrorValue) missing).getMessage());
    }

    @Test
    void printAndReadln() {
        // The real streams are saved and restored in finally so a failure cannot leave later tests
        // writing into the buffer.
        PrintStream out = System.out;
        InputStream in = System.in;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            // Both readln calls read from this stream. ReadlnAny builds a new reader when
            // System.in changes and otherwise keeps the same one, so "second" is not lost in
            // read-ahead.
            System.setIn(new ByteArrayInputStream("first line\nsecond\n".getBytes(StandardCharsets.UTF_8)));
            run(st -> print.println(st, values(s("a"), 1L, true), true));
            run(st -> print.print(st, values(s("b")), true));
            assertEquals(s("first line"), run(st -> read.readln(st, s("? "), true)));
            assertEquals(s("second"), run(st -> read.readln(st, null, true)));
        } finally {
            System.setOut(out);
            System.setIn(in);
        }
        // println adds the platform line separator and print adds nothing. The "? " prompt is
        // printed, and the null prompt prints nothing.
        assertEquals("a1true" + System.lineSeparator() + "b? ", printed.toString(StandardCharsets.UTF_8));
    }

    @Test
    void fileThroughByteChannels() {
        ObjectValue out = writable("bytes", false);
        // Writing from offset 6 of "hello world" writes "world", 5 bytes. The append then makes
        // the file "world!!".
        assertEquals(5L, call(out, "write", new ArrayValueImpl("hello world".getBytes()), true, 6L, true));
        assertNull(call(out, "close"));
        ObjectValue appended = writable("bytes", true);
        assertEquals(2L, call(appended, "write", new ArrayValueImpl("!!".getBytes()), true, 0L, true));
        assertNull(call(appended, "close"));

        ObjectValue in = readable("bytes");
        // After "wor" is read, base64Encode encodes the remaining "ld!!" as "bGQhIQ==" and
        // consumes it, so the next read reaches the end.
        assertEquals("wor", text(call(in, "read", 3L, true)));
        ObjectValue encoded = (ObjectValue) call(in, "base64Encode");
        assertEquals("bGQhIQ==", text(call(encoded, "read", 100L, true)));
        assertIoError(___init.$type$EofError, call(in, "read", 1L, true));
        assertNull(call(in, "close"));

        ObjectValue base64 = (ObjectValue) run(st -> open.createReadableChannel(st,
                new ArrayValueImpl("aGk=".getBytes()), true));
        // "aGk=" decodes to the two bytes of "hi".
        assertEquals("hi", text(call((ObjectValue) call(base64, "base64Decode"), "read", 10L, true)));

        assertIoError(___init.$type$FileNotFoundError, run(st -> open.openReadableFile(st,
                s(dir.resolve("absent").toString()), true)));
    }

    @Test
    void textAndJsonThroughCharacterChannels() {
        ObjectValue out = writer("text", "UTF-16");
        // Offset 2 skips "xx", so three characters, "hé€", are written. Counts are in characters,
        // not in UTF-16 code units.
        assertEquals(3L, call(out, "write", s("xxhé€"), true, 2L, true));
        assertNull(call(out, "close"));
        ObjectValue in = reader("text", "UTF-16");
        assertEquals(s("hé"), call(in, "read", 2L, true));
        assertEquals(s("€"), call(in, "read", 10L, true));
        assertIoError(___init.$type$EofError, call(in, "read", 1L, true));
        // Characters are code points: the offset and the count pass over a surrogate pair as one.
        out = writer("emoji", "UTF-8");
        // Offset 1 skips the first emoji, so one emoji and "ab" make three characters.
        assertEquals(3L, call(out, "write", s("\uD83D\uDE00\uD83D\uDE00ab"), true, 1L, true));
        assertNull(call(out, "close"));
        in = reader("emoji", "UTF-8");
        assertEquals(s("\uD83D\uDE00"), call(in, "read", 1L, true));
        assertEquals(s("ab"), call(in, "read", 10L, true));

        out = writer("json", "UTF-8");
        call(out, "write", s("{\"a\": -1, \"b\": [true, null, \"x\\n\\u00e9\"], \"c\": {\"d\": 2.5e1}}"), true, 0L, true);
        call(out, "close");
        MapValue json = (MapValue) call(reader("json", "UTF-8"), "readJson");
        assertEquals(-1L, json.get(s("a")));
        assertEquals(s("x\né"), ((ArrayValue) json.get(s("b"))).getRefValue(2));
        assertEquals(25.0, ((MapValue) json.get(s("c"))).get(s("d")));
        out = writer("json2", "UTF-8");
        assertNull(call(out, "writeJson", json, true));
        call(out, "close");
        // The map read back is written with writeJson and read again; the deep equality shows the
        // round trip keeps every value.
        assertTrue(TypeChecker.isEqual(json, call(reader("json2", "UTF-8"), "readJson")));

        out = writer("bad", "UTF-8");
        call(out, "write", s("{\"a\": }"), true, 0L, true);
        call(out, "close");
        // Malformed JSON yields a GenericError rather than a panic.
        assertIoError(___init.$type$GenericError, call(reader("bad", "UTF-8"), "readJson"));
    }

    @Test
    void propertiesAndXmlThroughCharacterChannels() {
        MapValueImpl<BString, Object> properties = new MapValueImpl<>(new BMapType(BTypes.typeString));
        // The value holds a space and '=', which the properties format must escape to read it back
        // unchanged.
        properties.put(s("name"), s("a b=c"));
        properties.put(s("n"), s("1"));
        ObjectValue out = writer("props", "UTF-8");
        assertNull(call(out, "writeProperties", properties, true, s("settings"), true));
        call(out, "close");
        ObjectValue in = reader("props", "UTF-8");
        assertEquals(s("a b=c"), call(in, "readProperty", s("name"), true, s(""), true));
        // An absent key gives the default passed in, here "none".
        assertEquals(s("none"), call(in, "readProperty", s("absent"), true, s("none"), true));
        assertTrue(TypeChecker.isEqual(properties, call(in, "readAllProperties")));

        out = writer("xml", "UTF-8");
        assertNull(call(out, "writeXml", XMLFactory.parse("<a x=\"1\"><b>t &amp; u</b></a>"), true));
        call(out, "close");
        // The serialized element keeps &amp; escaped.
        assertEquals("<a x=\"1\"><b>t &amp; u</b></a>", call(reader("xml", "UTF-8"), "readXml").toString());
        // A document that opens with the XML declaration is read as its element.
        out = writer("declared", "UTF-8");
        call(out, "write", s("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<a>1</a>"), true, 0L, true);
        call(out, "close");
        assertEquals("<a>1</a>", call(reader("declared", "UTF-8"), "readXml").toString());
    }

    @Test
    void dataChannelRoundTrip() throws Exception {
        ObjectValue out = new $value$WritableDataChannel((BObjectType) ___init.$type$WritableDataChannel);
        // "LE" makes the channel little-endian, which the first bytes below confirm.
        assertNull(call(out, "$init$", writable("data", false), true, s("LE"), true));
        assertNull(call(out, "writeInt16", -2L, true));
        call(out, "writeInt32", 70000L, true);
        call(out, "writeInt64", Long.MIN_VALUE, true);
        call(out, "writeFloat32", 1.5, true);
        call(out, "writeFloat64", -0.1, true);
        call(out, "writeBool", true, true);
        call(out, "writeString", s("hé"), true, s("UTF-8"), true);
        call(out, "writeVarInt", 300L, true);
        call(out, "writeVarInt", -1L, true);
        assertNull(call(out, "close"));
        byte[] bytes = Files.readAllBytes(dir.resolve("data"));
        // -2 as int16 is fe ff. 70000 is 0x00011170, which in little-endian order is 70 11 01 00.
        assertArrayEquals(new byte[] {(byte) 0xfe, (byte) 0xff, 0x70, 0x11, 1, 0}, java.util.Arrays.copyOf(bytes, 6));
        // The sum is 2+4+8+4+8+1 fixed bytes, then 3 for "hé" in UTF-8. Varint 300 needs two 7-bit
        // groups, and -1 needs ten, because its 64 bits are sent unsigned in 7-bit groups.
        assertEquals(2 + 4 + 8 + 4 + 8 + 1 + 3 + 2 + 10, bytes.length);

        ObjectValue in = new $value$ReadableDataChannel((BObjectType) ___init.$type$ReadableDataChannel);
        assertNull(call(in, "$init$", readable("data"), true, s("LE"), true));
        assertEquals(-2L, call(in, "readInt16"));
        assertEquals(70000L, call(in, "readInt32"));
        assertEquals(Long.MIN_VALUE, call(in, "readInt64"));
        assertEquals(1.5, call(in, "readFloat32"));
        assertEquals(-0.1, call(in, "readFloat64"));
        assertEquals(true, call(in, "readBool"));
        // readString takes a byte count: 3 covers 'h' plus the two bytes of é.
        assertEquals(s("hé"), call(in, "readString", 3L, true, s("UTF-8"), true));
        assertEquals(300L, call(in, "readVarInt"));
        assertEquals(-1L, call(in, "readVarInt"));
        // Every written byte has been read, so the next int read is an EofError.
        assertIoError(___init.$type$EofError, call(in, "readInt32"));
    }

    @Test
    void csvAndRecordChannels() throws Exception {
        Path csv = dir.resolve("people.csv");
        // The quoted field holds a comma and doubled quotes and ends its line with CR LF. The 1L
        // argument skips the header row.
        Files.writeString(csv, "name,age\n\"Doe, \"\"J\"\"\",42\r\nann,7\n");
        ObjectValue channel = (ObjectValue) run(st -> open.openReadableCsvFile(st, s(csv.toString()), true, null,
                false, null, false, 1L, true));
        assertEquals(true, call(channel, "hasNext"));
        // The getNext result prints as a JSON-style array, so the quotes inside the field appear
        // escaped.
        assertEquals("[\"Doe, \\\"J\\\"\",\"42\"]", call(channel, "getNext").toString());
        assertEquals("[\"ann\",\"7\"]", call(channel, "getNext").toString());
        assertEquals(false, call(channel, "hasNext"));

        BRecordType person = new BRecordType("Person", null, 0, true, 0);
        LinkedHashMap<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", BField.REQUIRED));
        fields.put("age", new BField(BTypes.typeInt, "age", BField.REQUIRED));
        person.setFields(fields);
        // A second channel starts again from the top of the file, since the first one has been
        // read to its end.
        ObjectValue again = (ObjectValue) run(st -> open.openReadableCsvFile(st, s(csv.toString()), true, null,
                false, null, false, 1L, true));
        // The columns name and age fill Person's fields in order, and "7" becomes the int 7. With
        // the header skipped there are two rows.
        TableValueImpl table = (TableValueImpl) call(again, "getTable", new TypedescValueImpl(person, new MapValue[0]),
                true, new ArrayValueImpl(new String[] {"name", "age"}), true);
        assertEquals(2, table.getRows().size());
        assertEquals(s("ann"), table.getRows().get(1).get(s("name")));
        assertEquals(7L, table.getRows().get(1).get(s("age")));

        ObjectValue out = (ObjectValue) run(st -> open.openWritableCsvFile(st, s(dir.resolve("out.csv").toString()),
                true, null, false, null, false, 0L, false));
        assertNull(call(out, "write", new ArrayValueImpl(new String[] {"x,y", "q\"t", "z"}), true));
        call(out, "close");
        // Fields holding the separator or a quote are quoted, with inner quotes doubled, while "z"
        // stays bare. The record ends with "\n".
        assertEquals("\"x,y\",\"q\"\"t\",z\n", Files.readString(dir.resolve("out.csv")));

        // With '|' between fields and ';' between records, "a|b" gives [a, b] and "c|" gives [c,
        // ""], because the split keeps the trailing empty field. Nothing follows the last ';', so
        // hasNext is false and getNext returns EofError.
        Files.writeString(dir.resolve("records"), "a|b;c|;");
        ObjectValue records = new $value$ReadableTextRecordChannel((BObjectType) ___init.$type$ReadableTextRecordChannel);
        assertNull(call(records, "$init$", reader("records", "UTF-8"), true, s("|"), true, s(";"), true,
                s("default"), true));
        assertEquals("[\"a\",\"b\"]", call(records, "getNext").toString());
        assertEquals("[\"c\",\"\"]", call(records, "getNext").toString());
        assertEquals(false, call(records, "hasNext"));
        assertIoError(___init.$type$EofError, call(records, "getNext"));
    }
}
