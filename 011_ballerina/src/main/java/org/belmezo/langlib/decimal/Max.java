package org.belmezo.langlib.decimal;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;

/**
 * Native of lang.decimal {@code max}: the largest of x and the rest arguments, compared by value.
 */
public class Max {

    public static DecimalValue max(Strand strand, DecimalValue x, ArrayValue xs) {
        DecimalValue max = x;
        for (int i = 0; i < xs.size(); i++) {
            DecimalValue next = TypeChecker.anyToDecimal(xs.getRefValue(i));
            // Only a strictly greater value replaces the current one, so of equal values the
            // earliest, x first, is returned. With no rest arguments the result is x.
            if (next.compareTo(max) > 0) {
                max = next;
            }
        }
        return max;
    }
}
