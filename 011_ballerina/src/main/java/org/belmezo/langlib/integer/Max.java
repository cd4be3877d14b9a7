package org.belmezo.langlib.integer;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Native of lang.int {@code max}: the largest of n and the rest arguments.
 */
public class Max {

    public static long max(Strand strand, long n, ArrayValue ns) {
        long max = n;
        // With no rest arguments the loop never runs and n itself is returned.
        for (int i = 0; i < ns.size(); i++) {
            max = Math.max(max, ns.getInt(i));
        }
        return max;
    }
}
