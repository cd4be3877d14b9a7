/*
 * Exercises the test module's assertion natives after the module is initialised: each call runs on
 * a strand, a passing assertion returns null and a failing one comes back as a thrown ErrorValue
 * whose message is compared word for word. Each argument is followed by a boolean telling whether
 * it was given; the message argument given as null with false makes the assertion fall back to its
 * default text.
 */
package ballerina.test._0_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.function.Function;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The assertions hold on equal input and otherwise panic with an assertion error. */
class AssertTest {
    /**
     * Every message-bearing failure below starts with this text, as in "check: expected 'b' but
     * found 'a'".
     */
    private static final BmpStringValue MSG = new BmpStringValue("check");

    @BeforeAll
    static void init() {
        // Runs once for the class, before any assertion; a null result means the init chain
        // returned no error.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void assertionsPassOnEqualInputAndFailNamingExpectedAndActual() {
        // Kept in one variable so the exact-equality call can pass the same value as both
        // arguments.
        ArrayValue list = ints(1L, 2L);
        // All six calls must pass for run to return null; the last call's null result is the value
        // checked.
        assertNull(run(s -> {
            assert_.assertTrue(s, true, true, MSG, true);
            assert_.assertFalse(s, false, true, MSG, true);
            // A fresh list with the same members passes assertEquals, which compares by value,
            // while the same fresh-list pair makes assertNotExactEquals pass because they are not
            // one value.
            assert_.assertEquals(s, list, true, ints(1L, 2L), true, MSG, true);
            assert_.assertNotEquals(s, 1L, true, 2L, true, MSG, true);
            assert_.assertExactEquals(s, list, true, list, true, MSG, true);
            return assert_.assertNotExactEquals(s, list, true, ints(1L, 2L), true, MSG, true);
        }));
        // The first value is the actual one and the second the expected one: actual "a", expected
        // "b" gives the text "expected 'b' but found 'a'".
        ErrorValue error = fail(s -> assert_.assertEquals(s, new BmpStringValue("a"), true, new BmpStringValue("b"),
                true, MSG, true));
        assertEquals("check: expected 'b' but found 'a'", error.getMessage());
        // The error detail is a map; it carries the category and a copy of the full message under
        // their own keys.
        MapValue<?, ?> detail = (MapValue<?, ?>) error.getDetails();
        assertEquals(new BmpStringValue("assert-failure"), detail.get(new BmpStringValue("category")));
        assertEquals(new BmpStringValue("check: expected 'b' but found 'a'"), detail.get(new BmpStringValue("message")));
    }

    @Test
    void arraysOfOtherLengthsOrAnOtherMemberGiveTheModuleMessages() {
        // A length difference is reported before any member: actual [1] against expected [1,2]
        // names the lengths and prints both whole arrays.
        assertEquals("check: Arrays are not equal (Array lengths are not the same): expected '[1,2]' but found '[1]'",
                fail(s -> assert_.assertEquals(s, ints(1L), true, ints(1L, 2L), true, MSG, true)).getMessage());
        // For equal lengths the first differing index is named: [1,4] against [1,3] differ at
        // index 1, expected 3, found 4.
        assertEquals("check: Arrays are not equal: expected '3' but found '4' at index 1",
                fail(s -> assert_.assertEquals(s, ints(1L, 4L), true, ints(1L, 3L), true, MSG, true)).getMessage());
    }

    @Test
    void eachAssertionFailsOnTheOtherInput() {
        // assertTrue with a given message and no comparison fails with that message alone and no
        // suffix.
        assertEquals("check", fail(s -> assert_.assertTrue(s, false, true, MSG, true)).getMessage());
        // The message is passed as null with its flag false, so the default text is used.
        assertEquals("Assertion Failed!", fail(s -> assert_.assertFalse(s, true, true, null, false)).getMessage());
        assertEquals("check: expected the actual value '1' not to equal '1'",
                fail(s -> assert_.assertNotEquals(s, 1L, true, 1L, true, MSG, true)).getMessage());
        // Equal lists that are not the same value fail ===, equal strings do not.
        assertNull(run(s -> assert_.assertExactEquals(s, new BmpStringValue("x"), true, new BmpStringValue("x"), true,
                MSG, true)));
        // Equal but separate lists fail ===, and both sides print the same text.
        assertEquals("check: expected the value '[1]' itself but found '[1]'",
                fail(s -> assert_.assertExactEquals(s, ints(1L), true, ints(1L), true, MSG, true)).getMessage());
        // For ints, two equal values count as the same value, so 1 against 1 fails !==.
        assertEquals("check: expected a value other than '1' but found that value '1'",
                fail(s -> assert_.assertNotExactEquals(s, 1L, true, 1L, true, MSG, true)).getMessage());
    }

    @Test
    void assertFailAlwaysFailsWithItsMessage() {
        // assertFail always throws; a given message becomes the whole error message.
        assertEquals("stop here", fail(s -> assert_.assertFail(s, new BmpStringValue("stop here"), true)).getMessage());
        assertEquals("Test Failed!", fail(s -> assert_.assertFail(s, null, false)).getMessage());
    }

    /**
     * run on the strand surfaces an assertion panic as a thrown ErrorValue, which assertThrows
     * catches and returns.
     */
    private static ErrorValue fail(Function<Strand, Object> assertion) {
        return assertThrows(ErrorValue.class, () -> run(assertion));
    }

    /**
     * Builds an int array from the given values, which must be Long boxes, so callers write 1L
     * rather than 1.
     */
    private static ArrayValue ints(Object... values) {
        ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values[i]);
        }
        return new ArrayValueImpl(new BArrayType(BTypes.typeInt), -1, entries);
    }
}
