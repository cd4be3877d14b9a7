/*
 * Checks the task module's schedulers end to end: each test builds them through the module's value
 * creator and drives them on scheduler strands. Each test builds configuration records with record
 * and wraps its work in a function that schedule queues on a Scheduler. That scheduler runs either
 * in the test thread, through runWhileStarted, which returns once no started listener remains, or
 * in a second thread while on and awaitRuns poll from the test thread. Attached Service objects
 * record the time and arguments of each onTrigger call in thread-safe fields, which the assertions
 * read afterwards.
 */
package ballerina.task._1_1_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Task schedulers made as compiled code makes them: a timer or an appointment calls its services. */
@Timeout(30)
class TaskTest {

    @BeforeAll
    static void moduleInit() {
        // run executes the module initializer on a strand; any value it returns, such as an error,
        // fails the @BeforeAll step and with it every test in the class.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void programStartsAndExitsZero() throws Exception {
        // Starts a separate JVM from the running one's java binary, with the same class path and
        // ___init as main class, so the program entry runs as a real process. Error output is
        // merged into standard output so one captured string shows both in failure messages.
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), ___init.class.getName())
                .redirectErrorStream(true).start();
        // Drains the output before waiting, since a child that fills its pipe buffer would block
        // and never exit; readAllBytes returns only once the child closes its output.
        String output = new String(process.getInputStream().readAllBytes());
        // waitFor gives false after 60 seconds without exit, and the captured output is then the
        // failure message.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), output);
        assertEquals(0, process.exitValue(), output);
    }

    @Test
    void timerRunsItsRecurrencesAfterTheDelayThenLetsTheSchedulerEnd() {
        Service service = new Service();
        BString job = StringUtils.fromString("job");
        long begin = System.nanoTime();
        // The scheduler runs in this thread until the listener is over.
        runWhileStarted(strand -> {
            // The timer waits 300 ms, then fires every 100 ms, three times in all; after the third
            // firing the task is over and scheduler.start inside runWhileStarted returns.
            ObjectValue task = scheduler(strand, record("TimerConfiguration", "intervalInMillis", 100L,
                    "initialDelayInMillis", 300L, "noOfRecurrences", 3L));
            // Each argument to attach is followed by a true flag: the service with its flag, then
            // the attachment array with its flag.
            assertNull(task.call(strand, "attach", service, true, attachments(job, 7L), true));
            return task.call(strand, "start");
        });
        // Exactly three runs: noOfRecurrences limits the firings, and the test itself never stops
        // the task.
        assertEquals(3, service.runs.size());
        // Quartz fires at 300, 400 and 500 ms at the earliest, less the 2 ms it may fire early.
        assertTrue(service.runs.get(0) - begin >= TimeUnit.MILLISECONDS.toNanos(290));
        assertTrue(service.runs.get(2) - begin >= TimeUnit.MILLISECONDS.toNanos(490));
        // The service receives each attachment followed by a true flag, so the attachments [job,
        // 7] arrive as job, true, 7, true.
        assertEquals(List.of(job, true, 7L, true), List.of(service.arguments));
    }

    @Test
    void appointmentsFromACronStringAndFromAppointmentDataFire() {
        Service fromString = new Service();
        Service fromData = new Service();
        runWhileStarted(strand -> {
            // With noOfRecurrences 1 each appointment fires once, so runWhileStarted returns after
            // both have fired.
            ObjectValue cron = scheduler(strand, record("AppointmentConfiguration", "appointmentDetails",
                    StringUtils.fromString("* * * * * ?"), "noOfRecurrences", 1L));
            // Every second of every weekday: the day of the month becomes "?".
            ObjectValue data = scheduler(strand, record("AppointmentConfiguration", "appointmentDetails",
                    record("AppointmentData", "seconds", StringUtils.fromString("0/1"), "daysOfWeek",
                            StringUtils.fromString("MON-SUN")), "noOfRecurrences", 1L));
            // Each task gets its own service so the counts below show which configuration fired;
            // start must return nil for both.
            for (ObjectValue task : List.of(cron, data)) {
                task.call(strand, "attach", task == cron ? fromString : fromData, true, attachments(), true);
                assertNull(task.call(strand, "start"));
            }
            return null;
        });
        assertEquals(1, fromString.runs.size());
        assertEquals(1, fromData.runs.size());
    }

    @Test
    void pauseResumeDetachAndStop() throws Exception {
        // This scheduler runs on the loop thread, so the test thread stays free to poll the
        // services and to send further calls through on.
        Scheduler scheduler = new Scheduler(true);
        Service kept = new Service();
        Service detached = new Service();
        // A one-element array lets the setup lambda hand the created task to the later lambdas,
        // which can only capture effectively final locals.
        ObjectValue[] task = new ObjectValue[1];
        // Queued before the loop thread starts the scheduler.
        FutureValue setup = schedule(scheduler, strand -> {
            task[0] = scheduler(strand, record("TimerConfiguration", "intervalInMillis", 50L));
            task[0].call(strand, "attach", kept, true, attachments(), true);
            task[0].call(strand, "attach", detached, true, attachments(), true);
            // Before start, isStarted is false even with services attached.
            assertFalse((Boolean) task[0].call(strand, "isStarted"));
            assertNull(task[0].call(strand, "start"));
            // A second start fails; the stop below still lets the scheduler end.
            return task[0].call(strand, "start");
        });
        Thread loop = new Thread(scheduler::start);
        loop.start();
        // Once kept has run twice the timer has been started, and setup's result is then read as
        // the error of the second start.
        awaitRuns(kept, 2);
        assertSame(___init.$type$SchedulerError, ((ErrorValue) setup.result).getType());
        assertEquals(true, on(scheduler, strand -> task[0].call(strand, "isStarted")));

        assertNull(on(scheduler, strand -> task[0].call(strand, "pause")));
        // A firing under way at the pause may still land: wait for a quiet spell, then none comes.
        int paused;
        int tries = 0;
        // Samples the count, sleeps 300 ms (six 50 ms intervals) and repeats until no run landed
        // during the sleep or five tries are used; the assertion below fails if firings kept
        // arriving.
        do {
            paused = kept.runs.size();
            Thread.sleep(300);
        } while (kept.runs.size() != paused && ++tries < 5);
        assertEquals(paused, kept.runs.size());
        assertNull(on(scheduler, strand -> task[0].call(strand, "resume")));
        // One more run of kept after resume shows the timer firing again.
        awaitRuns(kept, paused + 1);

        assertNull(on(scheduler, strand -> task[0].call(strand, "detach", detached, true)));
        // Likewise a firing under way at the detach may still reach the detached service once.
        int detachedRuns;
        tries = 0;
        do {
            detachedRuns = detached.runs.size();
            // Each pass waits for two more runs of kept, about 100 ms at the 50 ms interval, as
            // the window in which detached must stay unchanged.
            awaitRuns(kept, kept.runs.size() + 2);
        } while (detached.runs.size() != detachedRuns && ++tries < 5);
        assertEquals(detachedRuns, detached.runs.size());

        // stop and isStarted run on one strand, so the check sees the state right after stop.
        assertEquals(false, on(scheduler, strand -> {
            assertNull(task[0].call(strand, "stop"));
            return task[0].call(strand, "isStarted");
        }));
        // A stopped listener no longer keeps the scheduler running.
        loop.join();
    }

    @Test
    void badConfigurationsGiveTheModuleErrors() {
        // A zero interval makes creating the scheduler fail: the error leaves run as a thrown
        // ErrorValue instead of a returned value.
        ErrorValue interval = assertThrows(ErrorValue.class, () -> run(strand ->
                scheduler(strand, record("TimerConfiguration", "intervalInMillis", 0L))));
        assertSame(___init.$type$ListenerError, interval.getType());

        // An unparseable cron string does not fail creation; start returns a SchedulerError whose
        // cause is a ListenerError.
        ErrorValue cron = (ErrorValue) run(strand -> scheduler(strand, record("AppointmentConfiguration",
                "appointmentDetails", StringUtils.fromString("every second"))).call(strand, "start"));
        assertSame(___init.$type$SchedulerError, cron.getType());
        assertSame(___init.$type$ListenerError, ((ErrorValue) cron.getErrorCause()).getType());
    }

    /** The task module's Scheduler of the configuration, made through the module's value creator. */
    private static ObjectValue scheduler(Strand strand, MapValue<BString, Object> config) {
        // The configuration is passed as the init argument followed by its true flag, and the
        // object is made for the strand's scheduler.
        return ValueCreator.getValueCreator("ballerina", "task", "1.1.0").createObjectValue("Scheduler",
                strand.scheduler, strand, null, new Object[]{config, true});
    }

    private static MapValue<BString, Object> record(String type, Object... fields) {
        // Fields come as alternating name/value pairs: record("T", "a", 1L) puts key a with 1L. An
        // odd count throws ArrayIndexOutOfBoundsException at fields[i + 1], and a non-String name
        // throws ClassCastException.
        MapValue record = ValueCreator.getValueCreator("ballerina", "task", "1.1.0")
                .createRecordValue(type);
        for (int i = 0; i < fields.length; i += 2) {
            record.put(StringUtils.fromString((String) fields[i]), fields[i + 1]);
        }
        return record;
    }

    private static ArrayValueImpl attachments(Object... values) {
        // Starts as an empty any[] and grows by append in the given order; no values gives an
        // empty array.
        ArrayValueImpl array = new ArrayValueImpl(new BArrayType(BTypes.typeAny), 0, new ListInitialValueEntry[0]);
        for (Object value : values) {
            array.append(value);
        }
        return array;
    }

    private static FutureValue schedule(Scheduler scheduler, Function<Strand, Object> fn) {
        // The function pointer reads its strand from slot 0 of the one-slot argument array and
        // passes it to fn. The returned future carries the result, any panic and the done flag.
        return scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(
                args -> fn.apply((Strand) args[0]), null, null, false), null, BTypes.typeAny, "test", null);
    }

    /** Runs fn on an immortal scheduler in this thread, which goes on while a listener is started. */
    private static void runWhileStarted(Function<Strand, Object> fn) {
        Scheduler scheduler = new Scheduler(true);
        FutureValue future = schedule(scheduler, fn);
        // start blocks this thread until the scheduler ends, so the future is complete when the
        // assertions read it.
        scheduler.start();
        assertNull(future.panic);
        // A non-null result would be an error returned by fn, such as one from a failed start.
        assertNull(future.result);
    }

    /** Runs fn on a strand of a scheduler that runs in another thread, and waits for its result. */
    private static Object on(Scheduler scheduler, Function<Strand, Object> fn) throws InterruptedException {
        FutureValue future = schedule(scheduler, fn);
        // Polls every 5 ms; only the class-level 30-second timeout bounds the wait if the strand
        // never finishes.
        while (!future.isDone) {
            Thread.sleep(5);
        }
        assertNull(future.panic);
        return future.result;
    }

    private static void awaitRuns(Service service, int runs) throws InterruptedException {
        // Likewise only the 30-second timeout bounds this wait.
        while (service.runs.size() < runs) {
            Thread.sleep(10);
        }
    }

    /** An attached service: its resource function notes when it ran and with what. */
    static final class Service extends AbstractObjectValue {
        /**
         * Copy-on-write because onTrigger runs on scheduler threads while the test thread reads
         * sizes and times.
         */
        final List<Long> runs = new CopyOnWriteArrayList<>();
        /**
         * volatile so the test thread sees the latest array; each call replaces it, so it holds
         * the last firing's arguments.
         */
        volatile Object[] arguments;

        Service() {
            super(null);
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // Any call other than onTrigger fails an assertion in the calling thread.
            assertEquals("onTrigger", funcName);
            arguments = args;
            runs.add(System.nanoTime());
            return null;
        }

        @Override
        public Object get(BString fieldName) {
            // The service has no fields; reads and writes both throw.
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(BString fieldName, Object value) {
            throw new UnsupportedOperationException();
        }
    }
}
