package org.belmezo.langlib.decimal;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;

/**
 * Native of lang.decimal {@code min}: the smallest of x and the rest arguments, compared by value.
 */
public class Min {

    public static DecimalValue min(Strand strand, DecimalValue x, ArrayValue xs) {
        DecimalValue min = x;
        for (int i = 0; i < xs.size(); i++) {
            DecimalValue next = TypeChecker.anyToDecimal(xs.getRefValue(i));
            // Only a strictly smaller value replaces the current one, so of equal values the
            // earliest, x first, is returned. With no rest arguments the result is x.
            if (next.compareTo(min) < 0) {
                min = next;
            }
        }
        return min;
    }
}
