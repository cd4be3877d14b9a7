package org.belmezo.langlib.decimal;

import java.math.BigDecimal;
import java.math.MathContext;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;

/**
 * Native of lang.decimal {@code sum}: the sum of a decimal array (0 for an empty one), computed at
 * decimal128 precision; a sum beyond the decimal128 range panics with an overflow error.
 */
public class Sum {

    public static DecimalValue sum(Strand strand, ArrayValue xs) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < xs.size(); i++) {
            // Each addition rounds to 34 digits, so the same members in another order can give a
            // different sum.
            sum = sum.add(TypeChecker.anyToDecimal(xs.getRefValue(i)).value(), MathContext.DECIMAL128);
        }
        // decimal128 holds 34 digits with an exponent of at most 6144 for the last digit
        if (sum.signum() != 0 && sum.precision() - sum.scale() - 1 > 6144) {
            // The error is thrown as a panic, not returned.
            throw BallerinaErrors.createError("{ballerina/lang.decimal}NumberOverflow", "decimal range overflow");
        }
        return new DecimalValue(sum);
    }
}
