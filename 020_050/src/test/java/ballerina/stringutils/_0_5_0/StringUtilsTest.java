package ballerina.stringutils._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Function;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.HandleValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StringUtilsTest {
    /** Runs fn on a strand of a new scheduler, as compiled code does: its result, or its panic. */
    static Object run(Function<Strand, Object> fn) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> fn.apply((Strand) args[0]), null, null, false), null,
                BTypes.typeAny, "test", null);
        future.strand.frames = new Object[100];
        scheduler.start();
        return future.panic != null ? future.panic : future.result;
    }

    static BmpStringValue s(String value) {
        return new BmpStringValue(value);
    }

    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void stringFunctions() {
        assertEquals(true, run(st -> natives.contains(st, s("hello"), true, s("ell"), true)));
        assertEquals(false, run(st -> natives.contains(st, s("hello"), true, s("elo"), true)));
        assertEquals(true, run(st -> natives.equalsIgnoreCase(st, s("Hello"), true, s("hELLO"), true)));
        assertEquals(3105L, run(st -> natives.hashCode(st, s("ab"), true)));
        assertEquals(3L, run(st -> natives.lastIndexOf(st, s("banana"), true, s("an"), true)));
        assertEquals(-1L, run(st -> natives.lastIndexOf(st, s("banana"), true, s("x"), true)));
        assertEquals(true, run(st -> natives.matches(st, s("abc"), true, s(".b."), true)));
        assertEquals(false, run(st -> natives.matches(st, s("abc"), true, s("b"), true)));
        assertEquals("axb", run(st -> natives.replace(st, s("a.b"), true, s("."), true, s("x"), true)).toString());
        assertEquals("xxx", run(st -> natives.replaceAll(st, s("a.b"), true, s("."), true, s("x"), true)).toString());
        assertEquals("baa", run(st -> natives.replaceFirst(st, s("aaa"), true, s("a"), true, s("b"), true)).toString());
        assertEquals("[\"a\",\"b\"]", run(st -> natives.split(st, s("a,b,,"), true, s(","), true)).toString());
        assertEquals(true, run(st -> natives.toBoolean(st, s("TRUE"), true)));
        assertEquals(false, run(st -> natives.toBoolean(st, s("yes"), true)));
    }

    @Test
    void javaFaultsPanicWithAnError() {
        // A Java null receiver is reported by the runtime's null-reference error.
        Object nullPanic = run(st -> natives.containsExternal(st, new HandleValue(null), true, new HandleValue("x"),
                true));
        assertInstanceOf(ErrorValue.class, nullPanic);
        assertTrue(((ErrorValue) nullPanic).getDetails().toString().contains("NullReference"));
        // A malformed pattern becomes an interop error.
        Object regexPanic = run(st -> natives.matches(st, s("abc"), true, s("("), true));
        assertInstanceOf(ErrorValue.class, regexPanic);
        assertTrue(((ErrorValue) regexPanic).getDetails().toString().contains("PatternSyntaxException"));
    }
}
