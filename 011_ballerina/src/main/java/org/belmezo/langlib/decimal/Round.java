package org.belmezo.langlib.decimal;

import java.math.RoundingMode;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;

/**
 * Native of lang.decimal {@code round}: the closest integral value, a tie going to the even one.
 */
public class Round {

    public static DecimalValue round(Strand strand, DecimalValue x) {
        // Half-even: 2.5 gives 2, 3.5 gives 4, and -2.5 gives -2.
        return new DecimalValue(x.value().setScale(0, RoundingMode.HALF_EVEN));
    }
}
