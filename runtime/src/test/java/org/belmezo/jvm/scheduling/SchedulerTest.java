/*
 * Drives the Scheduler with functions written the way compiled code runs on a strand. A function
 * that yields saves its state in the strand's frames, returns null and is called again later to
 * continue from that state.
 */
package org.belmezo.jvm.scheduling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.junit.jupiter.api.Test;

class SchedulerTest {

    /** A compiled-style function: it saves its state in a frame when it yields. */
    static Object countTo(Strand strand, List<Integer> seen, boolean blockOnce) {
        // On a first call resumeIndex is 0 and the function starts at state 0; on a later call it
        // pops the state it pushed at the end.
        int state = 0;
        if (strand.resumeIndex > 0) {
            state = (Integer) strand.frames[--strand.resumeIndex];
        }
        switch (state) {
            case 0:
                seen.add(0);
                state = 1;
                if (blockOnce) {
                    Strand current = Scheduler.getStrand();
                    current.blockOnExtern();
                    // The unblock comes from another thread with 42 as the result, which the
                    // resumed call returns from strand.returnValue.
                    new Thread(() -> current.scheduler.unblockStrand(current, 42L, null)).start();
                } else {
                    strand.yieldStrand();
                }
                // If the strand did not yield, case 0 falls through into case 1 in this same call.
                if (strand.isYielded()) {
                    break;
                }
            case 1:
                seen.add(1);
                return strand.isBlockedOnExtern() ? strand.returnValue : "done";
            default:
                break;
        }
        // Reached after a break: pushes the state, which is 1 after a yield, so the next call
        // resumes at case 1.
        strand.frames[strand.resumeIndex++] = state;
        return null;
    }

    private static FutureValue run(Scheduler scheduler, FPValue.F function) {
        // The function reads slot 0 of the one-slot argument array as its strand.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(function, null, null, false), null,
                BTypes.typeAny, "test", null);
        scheduler.start();
        return future;
    }

    @Test
    void aYieldedStrandResumesWhereItLeftOff() {
        List<Integer> seen = new ArrayList<>();
        FutureValue future = run(new Scheduler(false), args -> countTo((Strand) args[0], seen, false));
        assertEquals(List.of(0, 1), seen);
        assertEquals("done", future.result);
        assertNull(future.panic);
    }

    @Test
    void aBlockedStrandGetsTheExternResultWhenItIsUnblocked() {
        List<Integer> seen = new ArrayList<>();
        FutureValue future = run(new Scheduler(false), args -> countTo((Strand) args[0], seen, true));
        assertEquals(List.of(0, 1), seen);
        assertEquals(42L, future.result);
    }

    @Test
    void aPanicFillsTheFuturesPanicAndTheSchedulerServesTheNextPhase() {
        Scheduler scheduler = new Scheduler(false);
        ErrorValue error = BallerinaErrors.createError("boom");
        FutureValue failed = run(scheduler, args -> {
            throw error;
        });
        assertSame(error, failed.panic);
        // The same scheduler is started again after the panic and still runs the next function to
        // 7.
        assertEquals(7L, run(scheduler, args -> 7L).result);
    }

    @Test
    void anImmortalSchedulerRunsStrandsFromOtherThreadsUntilItsListenerStops() throws Exception {
        Scheduler scheduler = new Scheduler(true);
        List<Integer> seen = new ArrayList<>();
        // The scheduler is marked as listening before start and is stopped only by the last
        // function scheduled from the library thread; the test then expects the three callbacks to
        // have run in the order they were scheduled.
        scheduler.listenerStarted();
        Thread library = new Thread(() -> {
            for (int i = 0; i < 3; i++) {
                int n = i;
                scheduler.scheduleFunction(new Object[1], new FPValue<>(args -> seen.add(n), null, null, false), null,
                        BTypes.typeAny, "callback", null);
            }
            scheduler.scheduleFunction(new Object[1], new FPValue<>(args -> {
                scheduler.listenerStopped();
                return null;
            }, null, null, false), null, BTypes.typeAny, "stop", null);
        });
        library.start();
        scheduler.start();
        library.join();
        assertEquals(List.of(0, 1, 2), seen);
    }
}
