package ballerina.java._0_9_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.function.Function;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.HandleValue;
import org.junit.jupiter.api.Test;

class JavaValuesTest {
    /** Runs fn on a strand of a new scheduler, as compiled code does, and returns its result. */
    static Object run(Function<Strand, Object> fn) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> fn.apply((Strand) args[0]), null, null, false), null,
                BTypes.typeAny, "test", null);
        future.strand.frames = new Object[100];
        scheduler.start();
        if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }

    @Test
    void stringsGoToJavaAndBack() {
        assertNull(run(___init::$moduleInit));
        HandleValue handle = (HandleValue) run(st -> ballerina_values_to_Java.fromString(st,
                new BmpStringValue("héllo"), true));
        assertEquals("héllo", handle.getValue());
        assertEquals(new BmpStringValue("héllo"), run(st -> ballerina_values_to_Java.toString(st, handle, true)));
        // Any Java object gives its Object.toString form; Java null gives nil.
        assertEquals(new BmpStringValue("42"), run(st -> ballerina_values_to_Java.toString(st, new HandleValue(42),
                true)));
        assertNull(run(st -> ballerina_values_to_Java.toString(st, new HandleValue(null), true)));
    }
}
