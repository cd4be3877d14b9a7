/*
 * Exercises the runtime natives on real schedulers: sleep must park only its own strand,
 * getCallStack must report its callers as CallStackElement records, and getInvocationContext must
 * give one context per invocation tree. Most tests build a Scheduler, queue lambdas with schedule
 * and call start, then check values the lambdas wrote into shared arrays; run executes one
 * function on a strand.
 */
package ballerina.runtime._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RuntimeTest {
    /**
     * The function pointer's body reads its strand from the first slot of the one-element argument
     * array; parent is handed to scheduleFunction, and the context test passes a strand here.
     */
    static FutureValue schedule(Scheduler scheduler, Function<Strand, Object> fn, Strand parent) {
        return scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> fn.apply((Strand) args[0]), null, null, false), parent,
                BTypes.typeAny, "test", null);
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    @BeforeAll
    static void moduleInit() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void sleepParksTheStrandWhileOtherStrandsRun() {
        Scheduler scheduler = new Scheduler(false);
        long[] done = new long[2];
        long start = System.nanoTime();
        FutureValue sleeper = schedule(scheduler, st -> {
            Object result = runtime.sleep(st, 200, true);
            // The body runs twice: first it parks and returns yielded, then it is re-entered after
            // the delay, and only that second pass records its end time.
            if (!st.isYielded()) {
                done[0] = System.nanoTime();
            }
            return result;
        }, null);
        schedule(scheduler, st -> done[1] = System.nanoTime(), null);
        scheduler.start();
        assertNull(sleeper.panic);
        assertTrue(done[0] - start >= 200_000_000L);
        // With the start at t0, the sleeper must end at t0 plus 200 ms or later, and the strand
        // queued after it must end before that mark, all in nanoseconds.
        assertTrue(done[1] - start < 200_000_000L);
    }

    @Test
    void aSleepOverBeforeTheStrandHasUnwoundResumesItOnce() {
        Scheduler scheduler = new Scheduler(false);
        AtomicInteger freshStarts = new AtomicInteger();
        schedule(scheduler, st -> {
            // resumeIndex is zero only on a fresh entry, so this counts how often the body started
            // from scratch.
            if (st.resumeIndex == 0) {
                freshStarts.incrementAndGet();
            }
            Object result = runtime.sleep(st, 0, true);
            long end = System.nanoTime() + 50_000_000L;
            // A zero delay lets the timer unblock the strand while the body still spins here,
            // before it has returned; the loop waits up to 50 ms for that.
            while (st.isYielded() && System.nanoTime() < end) {
                Thread.onSpinWait();
            }
            return result;
        }, null);
        schedule(scheduler, st -> runtime.sleep(st, 300, true), null);
        scheduler.start();
        assertEquals(1, freshStarts.get());
    }

    static ArrayValue callerOfGetCallStack(Strand strand) {
        return errors.getCallStack(strand);
    }

    @Test
    void callStackListsTheCallingFunctions() {
        ArrayValue stack = (ArrayValue) run(RuntimeTest::callerOfGetCallStack);
        MapValue top = (MapValue) stack.getRefValue(0);
        MapValue caller = (MapValue) stack.getRefValue(1);
        assertTrue(TypeChecker.checkIsType(top, ___init.$type$CallStackElement));
        assertEquals(s("getCallStack"), top.get(s("callableName")));
        // ballerina.runtime._0_5_0.errors splits into four parts with _0_5_0 as the version part,
        // so moduleName gives ballerina/runtime.
        assertEquals(s("ballerina/runtime"), top.get(s("moduleName")));
        assertEquals(s("callerOfGetCallStack"), caller.get(s("callableName")));
        assertEquals(s("RuntimeTest.java"), caller.get(s("fileName")));
        assertTrue((Long) caller.get(s("lineNumber")) > 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void invocationContextCarriesIdAndAttributesForTheInvocation() {
        Scheduler scheduler = new Scheduler(false);
        MapValue[] seen = new MapValue[3];
        schedule(scheduler, st -> {
            seen[0] = invocation_context.getInvocationContext(st);
            ((MapValue<BString, Object>) seen[0].get(s("attributes"))).put(s("user"), s("alice"));
            schedule(scheduler, child -> seen[1] = invocation_context.getInvocationContext(child), st);
            return null;
        }, null);
        scheduler.start();
        seen[2] = (MapValue) run(invocation_context::getInvocationContext);

        assertTrue(TypeChecker.checkIsType(seen[0], ___init.$type$InvocationContext));
        // A UUID's text form is 36 characters: 32 hex digits and four hyphens.
        assertEquals(36, ((BString) seen[0].get(s("id"))).getValue().length());
        // The child walks up to its parent's stored record, so it gets the same object, already
        // holding user alice.
        assertSame(seen[0], seen[1]);
        assertEquals(s("alice"), ((MapValue) seen[1].get(s("attributes"))).get(s("user")));
        // run's strand has no such ancestor, so a new context with a fresh id is made.
        assertNotEquals(seen[0].get(s("id")), seen[2].get(s("id")));
    }
}
