package org.belmezo.langlib.decimal;

import java.math.RoundingMode;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;

/**
 * Native of lang.decimal {@code ceiling}: the smallest integral value not below x.
 */
public class Ceiling {

    public static DecimalValue ceiling(Strand strand, DecimalValue x) {
        // Scale 0 drops the fraction: 1.2 gives 2 and -1.2 gives -1.
        return new DecimalValue(x.value().setScale(0, RoundingMode.CEILING));
    }
}
