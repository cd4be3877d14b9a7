package org.belmezo.langlib.decimal;

import java.math.RoundingMode;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;

/**
 * Native of lang.decimal {@code floor}: the largest integral value not above x.
 */
public class Floor {

    public static DecimalValue floor(Strand strand, DecimalValue x) {
        // Scale 0 drops the fraction: 1.7 gives 1 and -1.2 gives -2.
        return new DecimalValue(x.value().setScale(0, RoundingMode.FLOOR));
    }
}
