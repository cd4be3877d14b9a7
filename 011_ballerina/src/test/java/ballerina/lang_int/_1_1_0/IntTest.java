/*
 * Tests lang.int functions after one module init; ints builds an int[] from expression entries in
 * argument order. Results that return normally come from run. Overflow goes through schedule, so
 * the panic value can be checked as an ErrorValue. Text that cannot be parsed, including a number
 * one past the int range, must come back as an error value rather than a panic.
 */
package ballerina.lang_int._1_1_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.belmezo.jvm.scheduling.OnStrand.schedule;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IntTest {
    /**
     * Builds an int[] whose length is the number of arguments; with none it is empty.
     */
    static ArrayValue ints(long... values) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values[i]);
        }
        return new ArrayValueImpl(new BArrayType(BTypes.typeInt), values.length, entries);
    }

    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void intFunctions() {
        assertEquals(7L, run(st -> int_.abs(st, -7L, true)));
        // 1 + 2 + 3 = 6, added in order.
        assertEquals(6L, run(st -> int_.sum(st, ints(1, 2, 3), true)));
        // max and min take a first value plus a rest array: of 1, 5 and 3 the max is 5, and of 1,
        // 5 and -2 the min is -2.
        assertEquals(5L, run(st -> int_.max(st, 1L, true, ints(5, 3), true)));
        assertEquals(-2L, run(st -> int_.min(st, 1L, true, ints(5, -2), true)));
        assertEquals(42L, run(st -> int_.fromString(st, StringUtils.fromString("42"), true)));
        // 255 in base 16 is ff, in lower case.
        assertEquals("ff", run(st -> int_.toHexString(st, 255L, true)).toString());
        // Upper-case hex digits are accepted when parsing.
        assertEquals(255L, run(st -> int_.fromHexString(st, StringUtils.fromString("FF"), true)));
        // Text that is no number is an error value handed back to the caller, not a panic.
        Object error = run(st -> int_.fromString(st, StringUtils.fromString("4x"), true));
        assertTrue(error instanceof ErrorValue);
    }

    @Test
    void overflowPanicsAndSignsAreKept() {
        // Long.MIN_VALUE has no positive counterpart in 64 bits, so abs cannot return and panics.
        assertTrue(schedule(st -> int_.abs(st, Long.MIN_VALUE, true)).panic instanceof ErrorValue);
        // Long.MAX_VALUE + 1 leaves the int range; sum must panic rather than wrap around to
        // Long.MIN_VALUE.
        assertTrue(schedule(st -> int_.sum(st, ints(Long.MAX_VALUE, 1), true)).panic instanceof ErrorValue);
        // Negative numbers keep a '-' before the digits of the magnitude, not a two's complement
        // form: -255 gives -ff.
        assertEquals("-ff", run(st -> int_.toHexString(st, -255L, true)).toString());
        assertEquals(-255L, run(st -> int_.fromHexString(st, StringUtils.fromString("-ff"), true)));
        // g is not a hex digit, so the whole text is rejected.
        assertTrue(run(st -> int_.fromHexString(st, StringUtils.fromString("fg"), true)) instanceof ErrorValue);
        // 9223372036854775808 is one more than Long.MAX_VALUE, so it cannot be parsed as an int.
        assertTrue(run(st -> int_.fromString(st, StringUtils.fromString("9223372036854775808"), true))
                instanceof ErrorValue);
    }
}
