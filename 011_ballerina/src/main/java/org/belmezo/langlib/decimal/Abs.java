package org.belmezo.langlib.decimal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;

/**
 * Native of lang.decimal {@code abs}: the absolute value.
 */
public class Abs {

    public static DecimalValue abs(Strand strand, DecimalValue x) {
        // The scale is kept, so -1.50 gives 1.50.
        return new DecimalValue(x.value().abs());
    }
}
