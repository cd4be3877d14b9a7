/*
 * Checks the Request object on a strand given by OnStrand.run, each test starting from a fresh
 * request made by HttpTesting.request. The tests cover header handling, payloads that read back in
 * the form each setter took, and setPayload choosing the content type from the value's type. They
 * also cover query, matrix and form parameter parsing, payload errors returned as values, and
 * parseHeader. Each lambda returns null because run expects a result from the strand.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.request;
import static ballerina.http._1_0_0.HttpTesting.s;
import static ballerina.http._1_0_0.HttpTesting.strings;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.XMLFactory;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RequestTest {

    @BeforeAll
    static void init() {
        HttpTesting.init();
    }

    @Test
    void headersAndContentType() {
        run(strand -> {
            ObjectValue request = request(strand);
            request.call(strand, "addHeader", s("X-A"), true, s("1"), true);
            // A name differing only in case adds to the same header, so getHeaders("X-A") later
            // gives "1" then "2".
            request.call(strand, "addHeader", s("x-a"), true, s("2"), true);
            request.call(strand, "setHeader", s("X-B"), true, s("b"), true);
            // Only headers have been set, so the request has no entity body yet.
            assertEquals(false, request.call(strand, "checkEntityBodyAvailability"));
            // getHeader with yet another casing still finds the header and gives its first value,
            // "1".
            assertEquals(s("1"), request.call(strand, "getHeader", s("x-A"), true));
            assertEquals(List.of("1", "2"), strings(request.call(strand, "getHeaders", s("X-A"), true)));
            assertEquals(List.of("X-A", "X-B"), strings(request.call(strand, "getHeaderNames")));
            request.call(strand, "removeHeader", s("X-A"), true);
            assertEquals(false, request.call(strand, "hasHeader", s("X-A"), true));
            request.call(strand, "removeAllHeaders");
            assertEquals(false, request.call(strand, "hasHeader", s("X-B"), true));
            // setContentType gives null when it succeeds.
            assertNull(request.call(strand, "setContentType", s("application/xml"), true));
            assertEquals(s("application/xml"), request.call(strand, "getContentType"));
            // Both the lower-case name and the mixed-case value "100-Continue" are accepted by
            // expects100Continue.
            request.call(strand, "setHeader", s("expect"), true, s("100-Continue"), true);
            assertEquals(true, request.call(strand, "expects100Continue"));
            return null;
        });
    }

    @Test
    void payloadsAreReadBackAsTheyWereSet(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("payload.txt"), "from a file");
        run(strand -> {
            ObjectValue request = request(strand);
            // The content-type argument is passed as null with its flag false, and getContentType
            // below then reports text/plain for a text payload.
            request.call(strand, "setTextPayload", s("hello"), true, null, false);
            assertEquals(s("hello"), request.call(strand, "getTextPayload"));
            assertEquals(true, request.call(strand, "checkEntityBodyAvailability"));
            assertEquals(s("text/plain"), request.call(strand, "getContentType"));
            MapValue<BString, Object> json = new MapValueImpl<>(new BMapType(BTypes.typeJSON, false));
            json.put(s("a"), 1L);
            request.call(strand, "setJsonPayload", json, true, null, false);
            // Each set replaces the body, so the JSON map with a = 1 is what reads back here, not
            // the earlier text.
            assertEquals(json, request.call(strand, "getJsonPayload"));
            XMLValue xml = XMLFactory.parse("<a>1</a>");
            request.call(strand, "setXmlPayload", xml, true, null, false);
            // The XML is compared by its text form.
            assertEquals(xml.toString(), request.call(strand, "getXmlPayload").toString());
            request.call(strand, "setBinaryPayload", new ArrayValueImpl(new byte[]{1, 2}), true, null, false);
            assertArrayEquals(new byte[]{1, 2}, ((ArrayValue) request.call(strand, "getBinaryPayload")).getBytes());
            // A readable channel over the single byte 7; once it is set as the body,
            // getBinaryPayload reads that byte back.
            Object channel = ballerina.io._0_5_0.open.createReadableChannel(strand, new ArrayValueImpl(new byte[]{7}),
                    true);
            request.call(strand, "setByteChannel", channel, true, null, false);
            assertArrayEquals(new byte[]{7}, ((ArrayValue) request.call(strand, "getBinaryPayload")).getBytes());
            ObjectValue part = ValueCreator.getValueCreator("ballerina", "mime", "1.0.0").createObjectValue("Entity",
                    strand.scheduler, strand, null, new Object[0]);
            part.call(strand, "setText", s("part"), true, null, false);
            // An empty array typed for mime Entity values, into which the one text part is
            // appended before it is set as body parts.
            ArrayValue parts = new ArrayValueImpl(new BArrayType(ballerina.mime._1_0_0.___init.$type$Entity, -1,
                    false), 0L, new ListInitialValueEntry[0]);
            parts.append(part);
            request.call(strand, "setBodyParts", parts, true, null, false);
            ArrayValue readParts = (ArrayValue) request.call(strand, "getBodyParts");
            assertEquals(s("part"), ((ObjectValue) readParts.getRefValue(0)).call(strand, "getText"));
            // The file path replaces the body parts, and getTextPayload reads the file's text
            // written at the start of the test.
            request.call(strand, "setFileAsPayload", s(file.toString()), true, null, false);
            assertEquals(s("from a file"), request.call(strand, "getTextPayload"));
            return null;
        });
    }

    /** setPayload picks the setter by the payload's type, and so the content type. */
    @Test
    void setPayloadOfEachKind() {
        run(strand -> {
            ObjectValue request = request(strand);
            // A string gives text/plain, XML gives application/xml, a byte array gives
            // application/octet-stream, and an int such as 5 is taken as JSON.
            request.call(strand, "setPayload", s("text"), true);
            assertEquals(s("text/plain"), request.call(strand, "getContentType"));
            request.call(strand, "setPayload", XMLFactory.parse("<a/>"), true);
            assertEquals(s("application/xml"), request.call(strand, "getContentType"));
            request.call(strand, "setPayload", new ArrayValueImpl("x".getBytes(StandardCharsets.UTF_8)), true);
            assertEquals(s("application/octet-stream"), request.call(strand, "getContentType"));
            request.call(strand, "setPayload", 5L, true);
            assertEquals(s("application/json"), request.call(strand, "getContentType"));
            assertEquals(5L, request.call(strand, "getJsonPayload"));
            return null;
        });
    }

    @Test
    void queryMatrixAndFormParameters() {
        run(strand -> {
            ObjectValue request = request(strand);
            // In this raw path the /orders segment carries matrix parameters year and kind, with
            // kind percent-encoded as "a%20b". The query repeats id, encodes & in q as %26, and
            // has "empty" without "=".
            request.set(s("rawPath"), s("/orders;year=2020;kind=a%20b/items?id=1&id=2&q=x%26y&empty"));
            MapValue params = (MapValue) request.call(strand, "getQueryParams");
            assertEquals(List.of("1", "2"), strings(params.get(s("id"))));
            // %26 decodes to &, giving "x&y". A key without "=" gives an empty string, and an
            // absent key gives null.
            assertEquals(s("x&y"), request.call(strand, "getQueryParamValue", s("q"), true));
            assertEquals(s(""), request.call(strand, "getQueryParamValue", s("empty"), true));
            assertNull(request.call(strand, "getQueryParamValue", s("none"), true));
            assertEquals(List.of("1", "2"), strings(request.call(strand, "getQueryParamValues", s("id"), true)));
            MapValue matrix = (MapValue) request.call(strand, "getMatrixParams", s("/orders"), true);
            assertEquals(s("2020"), matrix.get(s("year")));
            assertEquals(s("a b"), matrix.get(s("kind")));
            // The /orders/items path's last segment has no matrix parameters, so the map is empty.
            assertEquals(0, ((MapValue) request.call(strand, "getMatrixParams", s("/orders/items"), true)).size());
            // The form body repeats a, and get on the map gives its first value "1"; "+" decodes
            // to a space and %21 to "!", giving "x y!".
            request.call(strand, "setTextPayload", s("a=1&b=x+y%21&a=2"), true,
                    s("application/x-www-form-urlencoded"), true);
            MapValue form = (MapValue) request.call(strand, "getFormParams");
            assertEquals(s("1"), form.get(s("a")));
            assertEquals(s("x y!"), form.get(s("b")));
            return null;
        });
    }

    /** Reading a body as what it is not gives an error value, not a panic. */
    @Test
    void payloadErrorsAreValues() {
        run(strand -> {
            ObjectValue request = request(strand);
            request.call(strand, "setTextPayload", s("not json"), true, null, false);
            // "not json" cannot be parsed as JSON, so the call returns an error value instead of
            // panicking.
            Object json = request.call(strand, "getJsonPayload");
            assertTrue(json instanceof ErrorValue, String.valueOf(json));
            // The error is checked against the module's GenericClientError type, not only against
            // ErrorValue.
            assertTrue(TypeChecker.checkIsType(json, ___init.$type$GenericClientError));
            // The form parameters of this text payload also come back as an error value.
            assertTrue(request.call(strand, "getFormParams") instanceof ErrorValue);
            return null;
        });
    }

    /** parseHeader gives a header value with its parameters, and a client error for a parameter without a value. */
    @Test
    void parseHeaderOfAValueWithParameters() {
        run(strand -> {
            // The result is a two-element array: the header value first, then a map of its
            // parameters.
            ArrayValue parsed = (ArrayValue) http_commons.parseHeader(strand,
                    s("text/plain; Charset=UTF-8; q=\"0.5\""), true);
            assertEquals(s("text/plain"), parsed.getRefValue(0));
            MapValue params = (MapValue) parsed.getRefValue(1);
            // The parameter name "Charset" is looked up as "charset", and the quotes around "0.5"
            // are gone.
            assertEquals(s("UTF-8"), params.get(s("charset")));
            assertEquals(s("0.5"), params.get(s("q")));
            // A parameter with no "=" and value makes parseHeader return a client error instead of
            // the array.
            Object invalid = http_commons.parseHeader(strand, s("text/plain; charset"), true);
            assertTrue(TypeChecker.checkIsType(invalid, ___init.$type$GenericClientError), String.valueOf(invalid));
            return null;
        });
    }
}
