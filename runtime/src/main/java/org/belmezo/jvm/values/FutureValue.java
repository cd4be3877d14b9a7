package org.belmezo.jvm.values;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;

/**
 * The result of a function run on its own strand: the value it returned or the panic it raised.
 */
public class FutureValue implements RefValue {
    public Strand strand;
    /**
     * A reader that sees isDone true also sees the writes made before it, so result or panic must
     * be set first.
     */
    public volatile Object result;
    public volatile Throwable panic;
    public volatile boolean isDone;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }

    @Override
    public BType getType() {
        return BTypes.typeAny;
    }
}
