package ballerina.lang_string._1_1_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Function;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StringTest {
    /** Runs fn on a strand of a new scheduler, as compiled code does; its future holds the outcome. */
    static FutureValue schedule(Function<Strand, Object> fn) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> fn.apply((Strand) args[0]), null, null, false), null,
                BTypes.typeAny, "test", null);
        future.strand.frames = new Object[100];
        scheduler.start();
        return future;
    }

    static Object run(Function<Strand, Object> fn) {
        FutureValue future = schedule(fn);
        if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }

    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void lengthSubstringTrimAndBytes() {
        // Lengths and indexes count characters, so the emoji (two Java chars) counts once.
        BString text = StringUtils.fromString("h\u00e9llo\ud83d\ude00x");
        assertEquals(7L, run(st -> string.length(st, text, true)));
        assertEquals("\ud83d\ude00x", run(st -> string.substring(st, text, true, 5L, true, 7L, true)).toString());
        assertEquals("h\u00e9", run(st -> string.substring(st, text, true, 0L, true, 2L, true)).toString());
        assertEquals("a b", run(st -> string.trim(st, StringUtils.fromString("\t a b \r\n"), true)).toString());
        ArrayValue bytes = (ArrayValue) run(st -> string.toBytes(st, StringUtils.fromString("\u00e9!"), true));
        assertEquals("[195,169,33]", bytes.toString());
    }

    @Test
    void substringOutsideTheStringPanics() {
        BString text = StringUtils.fromString("abc");
        assertTrue(schedule(st -> string.substring(st, text, true, 2L, true, 4L, true)).panic instanceof ErrorValue);
        assertTrue(schedule(st -> string.substring(st, text, true, 2L, true, 1L, true)).panic instanceof ErrorValue);
    }
}
