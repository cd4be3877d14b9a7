package org.belmezo.langlib.integer;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Native of lang.int {@code min}: the smallest of n and the rest arguments.
 */
public class Min {

    public static long min(Strand strand, long n, ArrayValue ns) {
        long min = n;
        // With an empty ns the loop never runs and n itself is returned.
        for (int i = 0; i < ns.size(); i++) {
            min = Math.min(min, ns.getInt(i));
        }
        return min;
    }
}
