/*
 * Tests lang.decimal functions after running the module's init once. d parses decimal text, and
 * decimals builds a decimal-typed array from expression entries in argument order. Functions that
 * return normally are read through run. The overflowing sum goes through schedule, so its panic
 * can be checked as an ErrorValue rather than escaping the test.
 */
package ballerina.lang_decimal._1_0_0;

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
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DecimalTest {
    static DecimalValue d(String text) {
        return new DecimalValue(text);
    }

    /**
     * Builds a decimal[] whose length is the number of arguments; with none it is an empty array.
     */
    static ArrayValue decimals(String... values) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(d(values[i]));
        }
        return new ArrayValueImpl(new BArrayType(BTypes.typeDecimal), values.length, entries);
    }

    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void decimalFunctions() {
        // 1.5 + 2.25 = 3.75.
        assertEquals(d("3.75"), run(st -> decimal.sum(st, decimals("1.5", "2.25"), true)));
        // max and min take a first value plus a rest array: of 1.5, 2.5 and -1, max is 2.5 and min
        // is -1.
        assertEquals(d("2.5"), run(st -> decimal.max(st, d("1.5"), true, decimals("2.5", "-1"), true)));
        assertEquals(d("-1"), run(st -> decimal.min(st, d("1.5"), true, decimals("2.5", "-1"), true)));
        assertEquals(d("2.5"), run(st -> decimal.abs(st, d("-2.5"), true)));
        // round goes to the nearest integer and a tie to the even one
        assertEquals(d("2"), run(st -> decimal.round(st, d("2.5"), true)));
        assertEquals(d("4"), run(st -> decimal.round(st, d("3.5"), true)));
        // floor moves toward negative infinity and ceiling toward positive, so -1.5 becomes -2 and
        // -1.
        assertEquals(d("-2"), run(st -> decimal.floor(st, d("-1.5"), true)));
        assertEquals(d("-1"), run(st -> decimal.ceiling(st, d("-1.5"), true)));
        assertEquals(d("12.5"), run(st -> decimal.fromString(st, StringUtils.fromString("12.5"), true)));
        // Text that is no decimal comes back as an error value, not a panic.
        assertTrue(run(st -> decimal.fromString(st, StringUtils.fromString("4x"), true)) instanceof ErrorValue);
    }

    @Test
    void sumBeyondTheDecimalRangePanics() {
        // Each 9E6144 sits near the top of the decimal range, so their sum leaves it; the panic is
        // read from schedule's result.
        assertTrue(schedule(st -> decimal.sum(st, decimals("9E6144", "9E6144"), true)).panic instanceof ErrorValue);
    }
}
