/*
 * Checks the string utility natives and how Java faults inside them surface, with each call run on
 * a strand after the module has been initialised once. Every native takes the strand first and a
 * true flag after each argument. run gives back the call's value, while schedule gives back a
 * result whose panic field holds any panic.
 */
package ballerina.stringutils._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.belmezo.jvm.scheduling.OnStrand.schedule;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StringUtilsTest {
    static BmpStringValue s(String value) {
        return new BmpStringValue(value);
    }

    /**
     * $moduleInit runs once for the whole class and must give nil, so every test sees an
     * initialised module.
     */
    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void stringFunctions() {
        // contains is a substring test: "ell" occurs in "hello", but "elo" does not, since its
        // letters are not next to each other there.
        assertEquals(true, run(st -> natives.contains(st, s("hello"), true, s("ell"), true)));
        assertEquals(false, run(st -> natives.contains(st, s("hello"), true, s("elo"), true)));
        assertEquals(true, run(st -> natives.equalsIgnoreCase(st, s("Hello"), true, s("hELLO"), true)));
        // 3105 is 97*31+98, the Java String hash of "ab", with a as 97 and b as 98.
        assertEquals(3105L, run(st -> natives.hashCode(st, s("ab"), true)));
        // "banana" holds "an" at index 1 and at index 3, so the last one is 3; a missing substring
        // gives -1.
        assertEquals(3L, run(st -> natives.lastIndexOf(st, s("banana"), true, s("an"), true)));
        assertEquals(-1L, run(st -> natives.lastIndexOf(st, s("banana"), true, s("x"), true)));
        // matches needs the whole string to fit the pattern, so ".b." matches "abc" but "b" on its
        // own does not.
        assertEquals(true, run(st -> natives.matches(st, s("abc"), true, s(".b."), true)));
        assertEquals(false, run(st -> natives.matches(st, s("abc"), true, s("b"), true)));
        // replace takes the dot literally and changes only it, while replaceAll reads the dot as a
        // regex matching every character, giving "xxx".
        assertEquals("axb", run(st -> natives.replace(st, s("a.b"), true, s("."), true, s("x"), true)).toString());
        assertEquals("xxx", run(st -> natives.replaceAll(st, s("a.b"), true, s("."), true, s("x"), true)).toString());
        // replaceFirst changes only the first "a" of "aaa".
        assertEquals("baa", run(st -> natives.replaceFirst(st, s("aaa"), true, s("a"), true, s("b"), true)).toString());
        // Trailing empty pieces are dropped, as with Java's String.split, so "a,b,," yields two
        // elements.
        assertEquals("[\"a\",\"b\"]", run(st -> natives.split(st, s("a,b,,"), true, s(","), true)).toString());
        // A case-insensitive "true" gives true, while "yes" gives false.
        assertEquals(true, run(st -> natives.toBoolean(st, s("TRUE"), true)));
        assertEquals(false, run(st -> natives.toBoolean(st, s("yes"), true)));
    }

    @Test
    void javaFaultsPanicWithAnError() {
        // A Java null receiver is reported by the runtime's null-reference error.
        Object nullPanic = schedule(st -> natives.containsExternal(st, new HandleValue(null), true,
                new HandleValue("x"), true)).panic;
        // The panic is an ErrorValue whose details text names the Java exception, which is what
        // the assertions search for.
        assertInstanceOf(ErrorValue.class, nullPanic);
        assertTrue(((ErrorValue) nullPanic).getDetails().toString().contains("NullReference"));
        // A malformed pattern becomes an interop error.
        Object regexPanic = schedule(st -> natives.matches(st, s("abc"), true, s("("), true)).panic;
        assertInstanceOf(ErrorValue.class, regexPanic);
        assertTrue(((ErrorValue) regexPanic).getDetails().toString().contains("PatternSyntaxException"));
    }
}
