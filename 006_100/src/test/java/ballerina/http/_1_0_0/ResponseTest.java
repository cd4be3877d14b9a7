/*
 * Checks a Response made by HttpTesting.response inside one strand run. It covers the default
 * status and the statusCode and reasonPhrase fields, multi-valued header lookup by any letter
 * case, headers kept apart by position (default or TRAILING), and reading back text, binary and
 * XML payloads.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.response;
import static ballerina.http._1_0_0.HttpTesting.s;
import static ballerina.http._1_0_0.HttpTesting.strings;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ResponseTest {

    @BeforeAll
    static void init() {
        HttpTesting.init();
    }

    @Test
    void statusHeadersAndPayloads() {
        run(strand -> {
            ObjectValue response = response(strand);
            // A new response starts at status 200.
            assertEquals(200L, response.get(s("statusCode")));
            response.set(s("statusCode"), 404L);
            response.set(s("reasonPhrase"), s("Not Found"));
            assertEquals(404L, response.get(s("statusCode")));
            assertEquals(s("Not Found"), response.get(s("reasonPhrase")));
            // The trailing null with flag false leaves the position argument out. Headers added
            // this way are default headers.
            response.call(strand, "addHeader", s("X-A"), true, s("1"), true, null, false);
            response.call(strand, "addHeader", s("X-A"), true, s("2"), true, null, false);
            // A header added at the TRAILING position is listed only when getHeaderNames is asked
            // for that position.
            response.call(strand, "addHeader", s("X-T"), true, s("t"), true, ballerina.mime._1_0_0.___init.TRAILING,
                    true);
            // The lower-case lookup still finds "X-A", and getHeader gives the first of its two
            // values, "1".
            assertEquals(s("1"), response.call(strand, "getHeader", s("x-a"), true, null, false));
            assertEquals(List.of("1", "2"), strings(response.call(strand, "getHeaders", s("X-A"), true, null, false)));
            assertEquals(List.of("X-A"), strings(response.call(strand, "getHeaderNames", null, false)));
            assertEquals(List.of("X-T"), strings(response.call(strand, "getHeaderNames",
                    ballerina.mime._1_0_0.___init.TRAILING, true)));
            // The second argument sets the content type, which getContentType then reports as
            // "text/html".
            response.call(strand, "setTextPayload", s("body"), true, s("text/html"), true);
            assertEquals(s("body"), response.call(strand, "getTextPayload"));
            assertEquals(s("text/html"), response.call(strand, "getContentType"));
            // Setting a byte[] payload replaces the text, and getBinaryPayload returns the same
            // bytes.
            response.call(strand, "setPayload", new ArrayValueImpl(new byte[]{3}), true);
            assertArrayEquals(new byte[]{3}, ((ArrayValue) response.call(strand, "getBinaryPayload")).getBytes());
            // A byte payload does not parse as XML. The failure comes back as an ErrorValue, not a
            // thrown exception.
            assertTrue(response.call(strand, "getXmlPayload") instanceof ErrorValue);
            return null;
        });
    }
}
