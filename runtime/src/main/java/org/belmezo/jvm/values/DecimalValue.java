/*
 * Holds a BigDecimal rounded to 34 significant digits (DECIMAL128) and exposes it as a Number,
 * comparing and hashing by numeric value.
 */
package org.belmezo.jvm.values;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * A decimal value (IEEE 754 decimal128 precision).
 */
public class DecimalValue extends Number implements SimpleValue, Comparable<DecimalValue> {
    private final BigDecimal value;

    public DecimalValue(BigDecimal value) {
        // Every constructor passes through here, so no instance keeps more than 34 significant
        // digits.
        this.value = value.round(MathContext.DECIMAL128);
    }

    public DecimalValue(String value) {
        this(new BigDecimal(value, MathContext.DECIMAL128));
    }

    public static DecimalValue valueOf(double value) {
        // BigDecimal.valueOf uses the double's canonical string, so 0.1 gives 0.1 rather than its
        // full binary expansion.
        return new DecimalValue(BigDecimal.valueOf(value));
    }

    public BigDecimal value() {
        return value;
    }

    @Override
    public int intValue() {
        return value.intValue();
    }

    @Override
    public long longValue() {
        return value.longValue();
    }

    @Override
    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public double doubleValue() {
        return value.doubleValue();
    }

    @Override
    public int compareTo(DecimalValue other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        // Compares by value and ignores scale, so 1.0 equals 1.00.
        return other instanceof DecimalValue && value.compareTo(((DecimalValue) other).value) == 0;
    }

    @Override
    public int hashCode() {
        // Trailing zeros are stripped so values equal under equals hash alike, e.g. 1.0 and 1.00
        // both hash as 1.
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
