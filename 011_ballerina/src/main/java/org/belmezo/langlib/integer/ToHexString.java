package org.belmezo.langlib.integer;

import java.math.BigInteger;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.int {@code toHexString}: lower-case hexadecimal digits, with a '-' before the
 * digits of a negative number.
 */
public class ToHexString {

    public static BString toHexString(Strand strand, long n) {
        // BigInteger keeps the sign, so -255 gives "-ff" instead of the two's-complement digits
        // Long.toHexString would give.
        return StringUtils.fromString(BigInteger.valueOf(n).toString(16));
    }
}
