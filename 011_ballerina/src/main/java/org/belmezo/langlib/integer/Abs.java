package org.belmezo.langlib.integer;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;

/**
 * Native of lang.int {@code abs}: the absolute value of an int; the one value without a positive
 * counterpart (the minimum int) panics with an overflow error.
 */
public class Abs {

    public static long abs(Strand strand, long n) {
        try {
            // Long.MIN_VALUE, -9223372036854775808, is the only value that throws, since its
            // negation needs 64 bits plus one.
            return Math.absExact(n);
        } catch (ArithmeticException e) {
            throw BallerinaErrors.createError("{ballerina/lang.int}NumberOverflow", "int range overflow");
        }
    }
}
