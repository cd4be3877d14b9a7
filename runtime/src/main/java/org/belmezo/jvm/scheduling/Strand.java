package org.belmezo.jvm.scheduling;

import java.util.HashMap;
import java.util.Map;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.api.BError;

/**
 * A strand: one logical thread of compiled code. A suspended call chain is kept in {@code frames};
 * a yielded strand unwinds (each function saves its frame) and is run again by its scheduler.
 */
public class Strand {
    /** Frames are saved here when the strand yields; more than 100 nested frames overflow it. */
    public Object[] frames = new Object[100];
    public int resumeIndex;
    public volatile boolean cancel;
    public final Scheduler scheduler;
    public final Strand parent;
    public final String name;
    public final StrandMetadata metadata;
    public final Map<String, Object> properties;

    /** Set when a blocked extern call finished: its outcome is in returnValue or panic. */
    public boolean blockedOnExtern;
    public BError panic;
    public Object returnValue;

    volatile boolean yielded;
    /**
     * Both flags are written by the running code and read by run(); blocked is also cleared by
     * unblockStrand on another thread.
     */
    volatile boolean blocked;
    /** Set once a blocked strand has unwound and waits to be handed its extern call's outcome. */
    boolean parked;
    FutureValue future;
    FPValue<Object[], Object> function;
    Object[] params;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
            Map<String, Object> properties) {
        this.name = name;
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.parent = parent;
        // A null map is replaced with an empty one, so properties is never null; a given map is
        // kept as passed.
        this.properties = properties != null ? properties : new HashMap<>();
    }

    public boolean isYielded() {
        return yielded;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    /** Makes the running code unwind; the scheduler runs the strand again soon after. */
    public void yieldStrand() {
        yielded = true;
    }

    /**
     * Makes the running code unwind and parks the strand until {@link Scheduler#unblockStrand}
     * hands it the outcome of the extern call it is waiting for.
     */
    public void blockOnExtern() {
        // blocked is set before yielded so that run(), seeing yielded, also sees blocked and parks
        // the strand instead of queueing it again.
        blocked = true;
        yielded = true;
    }
}
