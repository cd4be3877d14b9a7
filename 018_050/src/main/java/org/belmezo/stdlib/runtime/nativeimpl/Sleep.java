package org.belmezo.stdlib.runtime.nativeimpl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;

/**
 * Native of {@code runtime:sleep}: parks the calling strand and has its scheduler resume it once
 * the time has passed, so the scheduler runs other strands meanwhile.
 */
public final class Sleep {
    /** One daemon thread that hands parked strands back to their schedulers. */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "runtime-sleep-timer");
        // Daemon, so pending wakeups do not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    private Sleep() {
    }

    public static void sleep(long millis) {
        Strand strand = Scheduler.getStrand();
        // The strand is marked blocked before the wakeup is queued, so even a zero delay finds it
        // already blocked when the timer fires.
        strand.blockOnExtern();
        TIMER.schedule(() -> strand.scheduler.unblockStrand(strand, null, null), millis, TimeUnit.MILLISECONDS);
    }
}
