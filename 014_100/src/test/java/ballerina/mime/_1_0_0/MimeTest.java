/*
 * Exercises the mime module's Entity object, its media-type and content-disposition natives and
 * its base64 natives, reaching object methods through call with a strand and the natives as static
 * methods. Module init runs once before any test, and each test then runs its whole body on a
 * strand through run, making fresh entities as it goes. Each argument is followed by a boolean
 * flag, and the calls pass null with false where they leave an optional argument out. Error
 * results are checked against the module's error types, not by message.
 */
package ballerina.mime._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.XMLFactory;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The module's objects and natives, called as compiled code calls them after the module's init. */
class MimeTest {

    @BeforeAll
    static void init() {
        // Runs once for the class, before any test reads ___init's constants such as LEADING or
        // its $type$ fields, so a non-null init result stops every test here.
        assertNull(run(___init::$moduleInit));
    }

    static BString s(String value) {
        // Every call below passes and compares BString values, so plain Java literals go through
        // this first.
        return StringUtils.fromString(value);
    }

    static ObjectValue entity(Strand strand) {
        // Looks up the value creator registered for the mime module and builds an Entity with no
        // init arguments, so each call gives an entity with no headers and no body of its own.
        return ValueCreator.getValueCreator("ballerina", "mime", "1.0.0").createObjectValue("Entity", strand.scheduler,
                strand, null, new Object[0]);
    }

    static List<String> strings(Object array) {
        // Copies a Ballerina string array into a Java list so a whole header list can be compared
        // in one assertEquals; it casts every element to BString.
        List<String> values = new ArrayList<>();
        for (int i = 0; i < ((ArrayValue) array).size(); i++) {
            values.add(((BString) ((ArrayValue) array).getRefValue(i)).getValue());
        }
        return values;
    }

    /** What is left in an io ReadableByteChannel. */
    static byte[] read(Strand strand, Object channel) {
        // The 100000-byte limit is far above the bodies used here, so one read returns everything
        // left; the boolean after the limit is that argument's flag.
        return ((ArrayValue) ((ObjectValue) channel).call(strand, "read", 100000L, true)).getBytes();
    }

    @Test
    void leadingAndTrailingHeaders() {
        run(strand -> {
            ObjectValue e = entity(strand);
            // Position is left out, so this header goes where the LEADING position sends the next
            // one; getHeaders below returns both values under one name, so lookups ignore case.
            e.call(strand, "addHeader", s("X-A"), true, s("1"), true, null, false);
            e.call(strand, "addHeader", s("x-a"), true, s("2"), true, ___init.LEADING, true);
            e.call(strand, "setHeader", s("X-B"), true, s("b"), true, ___init.TRAILING, true);
            // With values "1" and "2" stored, getHeader gives the first one.
            assertEquals(s("1"), e.call(strand, "getHeader", s("x-A"), true, null, false));
            assertEquals(List.of("1", "2"), strings(e.call(strand, "getHeaders", s("X-A"), true, null, false)));
            // The name is listed once, in the case it was first added with, though the second
            // value came under "x-a".
            assertEquals(List.of("X-A"), strings(e.call(strand, "getHeaderNames", null, false)));
            assertEquals(List.of("X-B"), strings(e.call(strand, "getHeaderNames", ___init.TRAILING, true)));
            // With position left out, hasHeader looks only at the leading headers and so misses
            // the trailing X-B.
            assertEquals(false, e.call(strand, "hasHeader", s("X-B"), true, null, false));
            // setHeader drops both earlier values, leaving just "3".
            e.call(strand, "setHeader", s("X-A"), true, s("3"), true, null, false);
            assertEquals(List.of("3"), strings(e.call(strand, "getHeaders", s("X-A"), true, null, false)));
            e.call(strand, "removeHeader", s("x-a"), true, null, false);
            assertEquals(false, e.call(strand, "hasHeader", s("X-A"), true, null, false));
            // Only the trailing set is cleared; the leading headers keep the ones set in the loop
            // below.
            e.call(strand, "removeAllHeaders", ___init.TRAILING, true);
            assertEquals(List.of(), strings(e.call(strand, "getHeaderNames", ___init.TRAILING, true)));
            // Names come back as first written, on new headers and on emptied ones alike.
            for (Object position : List.of(___init.LEADING, ___init.TRAILING)) {
                for (String name : List.of("content-type", "date", "x-custom")) {
                    e.call(strand, "setHeader", s(name), true, s("v"), true, position, true);
                }
                assertEquals(List.of("content-type", "date", "x-custom"),
                        strings(e.call(strand, "getHeaderNames", position, true)));
            }
            // Once X-A is removed, getHeader throws the error instead of returning it, so the test
            // catches the ErrorValue and then checks its type.
            ErrorValue missing = assertThrows(ErrorValue.class,
                    () -> e.call(strand, "getHeader", s("X-A"), true, null, false));
            assertTrue(TypeChecker.checkIsType(missing, ___init.$type$HeaderNotFoundError));
            return null;
        });
    }

    @Test
    void bodyKindsComeBackWithTheirContentType() {
        run(strand -> {
            ObjectValue e = entity(strand);
            // A one-entry JSON map, {"a":1}; getJson hands back this same instance, which
            // assertSame confirms.
            MapValue<BString, Object> json = new MapValueImpl<>(new BMapType(BTypes.typeJSON, false));
            json.put(s("a"), 1L);
            e.call(strand, "setJson", json, true, null, false);
            assertSame(json, e.call(strand, "getJson"));
            // No content type was given, so setJson chose application/json itself.
            assertEquals(s("application/json"), e.call(strand, "getContentType"));
            // The JSON body is written out as compact text with no spaces.
            assertEquals(s("{\"a\":1}"), e.call(strand, "getText"));

            XMLValue xml = XMLFactory.parse("<a>x</a>");
            e.call(strand, "setXml", xml, true, null, false);
            assertSame(xml, e.call(strand, "getXml"));
            assertEquals(s("application/xml"), e.call(strand, "getContentType"));

            // Text goes to bytes in the charset of the media type, and a JSON text parses.
            e.call(strand, "setText", s("{\"é\":2}"), true, s("text/plain; charset=ISO-8859-1"), true);
            // In ISO-8859-1 the é is one byte, so matching these bytes shows the charset parameter
            // was used; parsing the same body as JSON then gives the integer 2 under the key "é".
            assertArrayEquals("{\"é\":2}".getBytes(StandardCharsets.ISO_8859_1),
                    ((ArrayValue) e.call(strand, "getByteArray")).getBytes());
            assertEquals(2L, ((MapValue) e.call(strand, "getJson")).get(s("é")));

            e.call(strand, "setByteArray", new ArrayValueImpl(new byte[]{1, 2}), true, null, false);
            assertArrayEquals(new byte[]{1, 2}, ((ArrayValue) e.call(strand, "getByteArray")).getBytes());
            // Raw bytes set with no content type get application/octet-stream.
            assertEquals(s("application/octet-stream"), e.call(strand, "getContentType"));

            // A readable channel from the io module over the four bytes of "<b/>"; setByteChannel
            // keeps this very object, as assertSame shows.
            Object channel = ballerina.io._0_5_0.open.createReadableChannel(strand,
                    new ArrayValueImpl("<b/>".getBytes(StandardCharsets.UTF_8)), true);
            e.call(strand, "setByteChannel", channel, true, s("text/xml"), true);
            assertSame(channel, e.call(strand, "getByteChannel"));
            // Read once, the channel's bytes stay the body.
            assertEquals("<b/>", e.call(strand, "getXml").toString());
            // Even after getXml consumed the body, the channel still yields all four bytes.
            assertArrayEquals("<b/>".getBytes(StandardCharsets.UTF_8), read(strand, e.call(strand, "getByteChannel")));

            e.call(strand, "setText", s("<a>not json"), true, null, false);
            assertEquals(s("text/plain"), e.call(strand, "getContentType"));
            // "<a>not json" is neither valid JSON nor well-formed XML, so both getters return a
            // ParserError value rather than throwing.
            assertTrue(TypeChecker.checkIsType(e.call(strand, "getJson"), ___init.$type$ParserError));
            assertTrue(TypeChecker.checkIsType(e.call(strand, "getXml"), ___init.$type$ParserError));
            // A new entity has no body, so getText also gives a ParserError.
            assertTrue(TypeChecker.checkIsType(entity(strand).call(strand, "getText"), ___init.$type$ParserError));
            return null;
        });
    }

    @Test
    void mediaTypeParsing() {
        run(strand -> {
            // The header text splits into primary type, subtype and a parameters map holding
            // boundary=xyz.
            ObjectValue mediaType = (ObjectValue) natives.getMediaType(strand, s("multipart/form-data; boundary=xyz"), true);
            assertEquals(s("multipart"), mediaType.get(s("primaryType")));
            assertEquals(s("form-data"), mediaType.get(s("subType")));
            assertEquals(s("xyz"), ((MapValue) mediaType.get(s("parameters"))).get(s("boundary")));
            // getBaseType leaves out the parameters, and toString writes them back as ";
            // name=value".
            assertEquals(s("multipart/form-data"), mediaType.call(strand, "getBaseType"));
            assertEquals(s("multipart/form-data; boundary=xyz"), mediaType.call(strand, "toString"));
            // A parameter value containing a space keeps its quotes when written back.
            assertEquals(s("multipart/mixed; boundary=\"simple boundary\""), ((ObjectValue) natives.getMediaType(strand,
                    s("multipart/mixed; boundary=\"simple boundary\""), true)).call(strand, "toString"));
            ObjectValue svg = (ObjectValue) natives.getMediaType(strand, s("image/svg+xml"), true);
            // suffix is the part of the subtype after "+", here "xml" from "svg+xml".
            assertEquals(s("xml"), svg.get(s("suffix")));

            // "text" has no slash and no subtype, so an InvalidContentTypeError comes back in
            // place of a media type object.
            assertTrue(TypeChecker.checkIsType(natives.getMediaType(strand, s("text"), true),
                    ___init.$type$InvalidContentTypeError));
            ObjectValue e = entity(strand);
            // setContentType returns the error instead of throwing, and the content type stays
            // unset, which reads back as an empty string.
            Object result = e.call(strand, "setContentType", s("no type"), true);
            assertTrue(TypeChecker.checkIsType(result, ___init.$type$InvalidContentTypeError));
            assertEquals(s(""), e.call(strand, "getContentType"));
            return null;
        });
    }

    @Test
    void contentDispositionParsedAndWrittenBack() {
        run(strand -> {
            String text = "form-data; name=\"f\"; filename=\"a.txt\"";
            // The filename parameter lands in the fileName field, and toString reproduces the
            // input exactly, keeping the quotes and the parameter order.
            ObjectValue disposition = natives.getContentDispositionObject(strand, s(text), true);
            assertEquals(s("form-data"), disposition.get(s("disposition")));
            assertEquals(s("f"), disposition.get(s("name")));
            assertEquals(s("a.txt"), disposition.get(s("fileName")));
            assertEquals(s(text), disposition.call(strand, "toString"));
            return null;
        });
    }

    @Test
    void multipartBodyParts() {
        run(strand -> {
            ObjectValue text = entity(strand);
            text.call(strand, "setText", s("hello"), true, null, false);
            text.call(strand, "setContentDisposition",
                    natives.getContentDispositionObject(strand, s("form-data; name=\"t\""), true), true);
            // 5 is the length of "hello"; the round trip below shows this header is written and
            // read back.
            text.call(strand, "setContentLength", 5L, true);
            ObjectValue json = entity(strand);
            // setJson also takes a JSON string as its body.
            json.call(strand, "setJson", s("j"), true, null, false);
            json.call(strand, "addHeader", s("X-Part"), true, s("2"), true, null, false);
            json.call(strand, "addHeader", s("X-Part"), true, s("zwei"), true, null, false);
            // An empty array typed as Entity[], which the two parts are appended to.
            ArrayValue parts = new ArrayValueImpl(new BArrayType(___init.$type$Entity), 0, null);
            parts.append(text);
            parts.append(json);

            ObjectValue e = entity(strand);
            // No content type is given, so the boundary is one the entity picks, and the test
            // reads it from the cType field instead of guessing it.
            e.call(strand, "setBodyParts", parts, true, null, false);
            assertSame(parts, e.call(strand, "getBodyParts"));
            MapValue parameters = (MapValue) ((ObjectValue) e.get(s("cType"))).get(s("parameters"));
            String boundary = parameters.get(s("boundary")).toString();
            // The channel gives the wire form: a delimiter line per part, that part's headers, a
            // blank line, the body, and a closing delimiter with two trailing hyphens.
            String encoded = new String(read(strand, e.call(strand, "getBodyPartsAsChannel")), StandardCharsets.UTF_8);
            assertTrue(encoded.startsWith("--" + boundary + "\r\n"), encoded);
            assertTrue(encoded.contains("Content-Disposition: form-data; name=\"t\"\r\nContent-Length: 5\r\n\r\nhello\r\n"),
                    encoded);
            assertTrue(encoded.endsWith("--" + boundary + "--\r\n"), encoded);

            // The encoded body, set as bytes with the same media type, parses into the parts again.
            ObjectValue received = entity(strand);
            // Passing e's content type along gives the parser the same boundary.
            received.call(strand, "setByteArray", new ArrayValueImpl(encoded.getBytes(StandardCharsets.UTF_8)), true,
                    e.call(strand, "getContentType"), true);
            ArrayValue back = (ArrayValue) received.call(strand, "getBodyParts");
            assertEquals(2, back.size());
            ObjectValue first = (ObjectValue) back.getRefValue(0);
            assertEquals(s("hello"), first.call(strand, "getText"));
            assertEquals(s("t"), ((ObjectValue) first.call(strand, "getContentDisposition")).get(s("name")));
            assertEquals(5L, first.call(strand, "getContentLength"));
            ObjectValue second = (ObjectValue) back.getRefValue(1);
            assertEquals(s("application/json"), second.call(strand, "getContentType"));
            assertEquals(s("j"), second.call(strand, "getJson"));
            // The lookup in lower case still finds both X-Part values, in the order they were
            // added.
            assertEquals(List.of("2", "zwei"), strings(second.call(strand, "getHeaders", s("x-part"), true, null, false)));

            // A part in a transfer encoding comes back decoded (the decoder is Angus Mail's).
            ObjectValue encodedPart = entity(strand);
            // A single part whose body is "aGk=" under base64 transfer encoding; getText returns
            // the decoded "hi".
            encodedPart.call(strand, "setText", s("--b\r\nContent-Transfer-Encoding: base64\r\n\r\naGk=\r\n--b--\r\n"), true,
                    s("multipart/mixed; boundary=b"), true);
            ObjectValue decoded = (ObjectValue) ((ArrayValue) encodedPart.call(strand, "getBodyParts")).getRefValue(0);
            assertEquals(s("hi"), decoded.call(strand, "getText"));

            // RFC 2046 section 5.1.1's example: a boundary with a space, quoted in the media type.
            ObjectValue rfc = entity(strand);
            rfc.call(strand, "setText", s("preamble\r\n--simple boundary\r\n\r\nimplicitly typed\r\n--simple boundary\r\n"
                    + "Content-type: text/plain; charset=us-ascii\r\n\r\nexplicitly typed\r\n\r\n--simple boundary--\r\n"),
                    true, s("multipart/mixed; boundary=\"simple boundary\""), true);
            ArrayValue rfcParts = (ArrayValue) rfc.call(strand, "getBodyParts");
            // In the second part only the CRLF right before the delimiter is dropped, so the blank
            // line's CRLF stays and the text ends with one CRLF.
            assertEquals(s("explicitly typed\r\n"), ((ObjectValue) rfcParts.getRefValue(1)).call(strand, "getText"));

            // This entity's body is text, not multipart, so getBodyParts returns a ParserError.
            assertTrue(TypeChecker.checkIsType(text.call(strand, "getBodyParts"), ___init.$type$ParserError));
            return null;
        });
    }

    @Test
    void base64OfStringsBytesAndChannels() {
        run(strand -> {
            BString latin1 = s("ISO-8859-1");
            // The é is one byte in ISO-8859-1, so it encodes to two base64 characters plus two
            // padding characters; decoding with the same charset gives é back.
            Object encoded = natives.base64Encode(strand, s("é"), true, latin1, true);
            assertEquals(s("6Q=="), encoded);
            assertEquals(s("é"), natives.base64Decode(strand, encoded, true, latin1, true));
            // With the charset left out, é counts as two bytes, as in UTF-8, giving three
            // characters and a single padding character.
            assertEquals(s("w6k="), natives.base64Encode(strand, s("é"), true, null, false));

            // The blob variant returns the base64 text as ASCII bytes; one 0xff byte becomes four
            // bytes, two of them padding.
            Object bytes = natives.base64EncodeBlob(strand, new ArrayValueImpl(new byte[]{(byte) 0xff}), true);
            assertArrayEquals("/w==".getBytes(StandardCharsets.US_ASCII), ((ArrayValue) bytes).getBytes());
            assertArrayEquals(new byte[]{(byte) 0xff},
                    ((ArrayValue) natives.base64DecodeBlob(strand, (ArrayValue) bytes, true)).getBytes());

            // When given a channel, base64Decode returns another channel, which is read here to
            // get the decoded bytes.
            Object channel = ballerina.io._0_5_0.open.createReadableChannel(strand,
                    new ArrayValueImpl("aGk=".getBytes(StandardCharsets.US_ASCII)), true);
            assertArrayEquals("hi".getBytes(StandardCharsets.US_ASCII),
                    read(strand, natives.base64Decode(strand, channel, true, null, false)));

            // "%" is not in the base64 alphabet, so decoding fails with DecodeError for both a
            // string and a blob; an unknown charset name gives EncodeError.
            assertTrue(TypeChecker.checkIsType(natives.base64Decode(strand, s("%%%"), true, null, false),
                    ___init.$type$DecodeError));
            assertTrue(TypeChecker.checkIsType(
                    natives.base64DecodeBlob(strand, new ArrayValueImpl(new byte[]{'%'}), true), ___init.$type$DecodeError));
            assertTrue(TypeChecker.checkIsType(natives.base64Encode(strand, s("a"), true, s("no-such"), true),
                    ___init.$type$EncodeError));
            return null;
        });
    }
}
