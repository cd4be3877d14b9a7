package org.belmezo.jvm.scheduling;

import java.util.function.Function;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;

/** Test helper: runs a function on a strand of a new scheduler, as compiled code does. */
public final class OnStrand {

    private OnStrand() {
    }

    /** Runs fn to its end on a new scheduler's strand; its future holds the result or the panic. */
    public static FutureValue schedule(Function<Strand, Object> fn) {
        Scheduler scheduler = new Scheduler(false);
        // One argument slot, read by the lambda as the strand.
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> fn.apply((Strand) args[0]), null, null, false), null,
                BTypes.typeAny, "test", null);
        // Both callers read the future right after this, so they count on start returning only
        // once the strand has ended.
        scheduler.start();
        return future;
    }

    /** The result of fn; a panic that is a RuntimeException is rethrown as it is, any other as an AssertionError. */
    public static Object run(Function<Strand, Object> fn) {
        FutureValue future = schedule(fn);
        // Rethrown as it is, so assertThrows sees the original exception type.
        if (future.panic instanceof RuntimeException) {
            throw (RuntimeException) future.panic;
        }
        if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }
}
