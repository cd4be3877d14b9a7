/*
 * Tests lang.string length, substring, trim and toBytes on text with a non-ASCII letter and a
 * surrogate pair, after one module init. The cases where substring's bounds fall outside the
 * string run through schedule, so their panics can be checked as ErrorValues.
 */
package ballerina.lang_string._1_1_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.belmezo.jvm.scheduling.OnStrand.schedule;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StringTest {
    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void lengthSubstringTrimAndBytes() {
        // Lengths and indexes count characters, so the emoji (two Java chars) counts once.
        BString text = StringUtils.fromString("h\u00e9llo\ud83d\ude00x");
        assertEquals(7L, run(st -> string.length(st, text, true)));
        // In code points, h é l l o 😀 x are indexes 0 to 6, so 5 to 7 gives the emoji and x.
        assertEquals("\ud83d\ude00x", run(st -> string.substring(st, text, true, 5L, true, 7L, true)).toString());
        // é is a single Java char, so indexes 0 to 2 give h and é.
        assertEquals("h\u00e9", run(st -> string.substring(st, text, true, 0L, true, 2L, true)).toString());
        // Tab, space, CR and LF are removed from both ends; the inner space stays.
        assertEquals("a b", run(st -> string.trim(st, StringUtils.fromString("\t a b \r\n"), true)).toString());
        ArrayValue bytes = (ArrayValue) run(st -> string.toBytes(st, StringUtils.fromString("\u00e9!"), true));
        // é encodes in UTF-8 as the two bytes 195 and 169, and ! as 33.
        assertEquals("[195,169,33]", bytes.toString());
    }

    @Test
    void substringOutsideTheStringPanics() {
        BString text = StringUtils.fromString("abc");
        // The end index 4 is past the length 3.
        assertTrue(schedule(st -> string.substring(st, text, true, 2L, true, 4L, true)).panic instanceof ErrorValue);
        // A start of 2 after an end of 1 panics even though both lie inside the string.
        assertTrue(schedule(st -> string.substring(st, text, true, 2L, true, 1L, true)).panic instanceof ErrorValue);
    }
}
