package org.belmezo.jvm.scheduling;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.api.BError;

/**
 * Runs strands on the thread that calls {@link #start()}. A strand that yields is queued again; a
 * strand blocked on an extern call waits until the call's outcome is handed over. An immortal
 * scheduler keeps running while a listener is started, and runs the strands that other threads
 * (a library's) schedule meanwhile.
 */
public class Scheduler {
    private static final ThreadLocal<Strand> CURRENT = new ThreadLocal<>();

    private final BlockingQueue<Strand> runnable = new LinkedBlockingQueue<>();
    /**
     * Counts strands that are scheduled but not yet finished; the wake-up strand is never counted.
     */
    private final AtomicInteger unfinished = new AtomicInteger();
    private final AtomicInteger startedListeners = new AtomicInteger();
    private final boolean immortal;
    /** Queued to wake {@link #start()} when the last listener stops. */
    private final Strand wakeUp = new Strand("wake-up", null, this, null, null);

    public Scheduler(boolean immortal) {
        this(1, immortal);
    }

    public Scheduler(int numThreads, boolean immortal) {
        this.immortal = immortal;
    }

    /** A listener has started: an immortal scheduler keeps running until it stops. */
    public void listenerStarted() {
        startedListeners.incrementAndGet();
    }

    public void listenerStopped() {
        if (startedListeners.decrementAndGet() <= 0) {
            // Ends the blocking take() in start() so the loop re-checks its condition once no
            // listener is left.
            runnable.add(wakeUp);
        }
    }

    /** The strand that runs on this thread, or null outside a scheduler. */
    public static Strand getStrand() {
        return CURRENT.get();
    }

    /**
     * Queues the function on a new strand, which is placed in {@code params[0]}; it runs when
     * {@link #start()} is called.
     */
    @SuppressWarnings("unchecked")
    public FutureValue scheduleFunction(Object[] params, FPValue<?, ?> function, Strand parent, BType returnType,
            String name, StrandMetadata metadata) {
        Strand strand = new Strand(name, metadata, this, parent, null);
        FutureValue future = new FutureValue(strand);
        strand.future = future;
        strand.function = (FPValue<Object[], Object>) function;
        strand.params = params;
        // params needs at least one slot; slot 0 is reserved for the strand.
        params[0] = strand;
        unfinished.incrementAndGet();
        runnable.add(strand);
        return future;
    }

    /**
     * Runs the queued strands until every one of them has finished and, when immortal, no listener
     * is started.
     */
    public void start() {
        // Listeners count only for an immortal scheduler; a mortal one stops as soon as unfinished
        // reaches zero.
        while (unfinished.get() > 0 || (immortal && startedListeners.get() > 0)) {
            Strand strand;
            try {
                strand = runnable.take();
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and strands still queued are left unrun.
                Thread.currentThread().interrupt();
                return;
            }
            // The wake-up strand has no function; it exists only to end the blocking take.
            if (strand != wakeUp) {
                run(strand);
            }
        }
    }

    private void run(Strand strand) {
        Strand previous = CURRENT.get();
        // The thread's earlier strand, if any, is put back in finally.
        CURRENT.set(strand);
        // Cleared before each call so that only a yield made during this run sends the strand
        // back.
        strand.yielded = false;
        FutureValue future = strand.future;
        try {
            Object result = strand.function.call(strand.params);
            if (strand.yielded) {
                // An extern call may be over before the strand has unwound; then it is queued here.
                synchronized (strand) {
                    // This block and unblockStrand hold the strand's lock: if the outcome arrived
                    // first, the strand is queued here; otherwise it is parked, and unblockStrand
                    // queues it.
                    if (!strand.blocked) {
                        runnable.add(strand);
                    } else {
                        strand.parked = true;
                    }
                }
                // A yielded strand is not finished: its future stays open and unfinished keeps
                // counting it.
                return;
            }
            future.result = result;
        } catch (Throwable t) {
            // Any Throwable, errors included, becomes the future's panic instead of stopping the
            // scheduler.
            future.panic = t;
        } finally {
            CURRENT.set(previous);
        }
        // isDone is set only after result or panic has been stored.
        future.isDone = true;
        unfinished.decrementAndGet();
    }

    /**
     * Hands a blocked strand the outcome of its extern call and queues it; the compiled code reads
     * the outcome instead of calling the extern again.
     */
    public void unblockStrand(Strand strand, Object returnValue, BError panic) {
        synchronized (strand) {
            // The outcome is stored before the strand can be queued, so its next run finds it.
            strand.returnValue = returnValue;
            strand.panic = panic;
            strand.blockedOnExtern = true;
            strand.blocked = false;
            // A strand that is still unwinding is queued by run() once it has unwound.
            if (strand.parked) {
                strand.parked = false;
                runnable.add(strand);
            }
        }
    }
}
