package org.belmezo.langlib.integer;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Native of lang.int {@code sum}: the sum of an int array, 0 for an empty one; a sum outside the
 * int range panics with an overflow error.
 */
public class Sum {

    public static long sum(Strand strand, ArrayValue ns) {
        long sum = 0;
        try {
            for (int i = 0; i < ns.size(); i++) {
                // addExact throws instead of wrapping, so Long.MAX_VALUE + 1 becomes the
                // NumberOverflow panic below rather than Long.MIN_VALUE.
                sum = Math.addExact(sum, ns.getInt(i));
            }
        } catch (ArithmeticException e) {
            throw BallerinaErrors.createError("{ballerina/lang.int}NumberOverflow", "int range overflow");
        }
        return sum;
    }
}
