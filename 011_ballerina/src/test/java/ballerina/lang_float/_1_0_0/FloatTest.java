/*
 * Tests lang.float functions after one module init, on ordinary values, NaN, infinities and empty
 * arrays, and round trips through text, hex and bits. Unary matches the one-float natives, so call
 * can run any of them through run. text does the same for parsers that take a string, and floats
 * builds a float[] from expression entries. JUnit's assertEquals on doubles, and Double.equals on
 * boxed ones, treat NaN as equal to NaN, which is what lets the NaN checks below pass.
 */
package ballerina.lang_float._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BiFunction;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FloatTest {
    static final double NAN = Double.NaN;
    static final double INF = Double.POSITIVE_INFINITY;

    /**
     * The shape of the generated float_ statics that take one float: a strand, the value and a
     * boolean, which every call here sets to true.
     */
    interface Unary {
        double apply(Strand strand, double x, boolean given);
    }

    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    /**
     * Unboxes run's Object result as a Double; a native returning another type fails with
     * ClassCastException.
     */
    static double call(Unary f, double x) {
        return (Double) run(s -> f.apply(s, x, true));
    }

    /**
     * Applies a string parser through run and returns its raw result, a Double or an ErrorValue.
     */
    static Object text(BiFunction<Strand, String, Object> f, String s) {
        return run(st -> f.apply(st, s));
    }

    /**
     * Builds a float[] of the given values; with none it is empty, which the identity checks below
     * need.
     */
    static ArrayValue floats(double... values) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values[i]);
        }
        return new ArrayValueImpl(new BArrayType(BTypes.typeFloat), values.length, entries);
    }

    @Test
    void mathOnOrdinaryValuesNaNAndInfinities() {
        assertEquals(2.5, call(float_::abs, -2.5));
        assertEquals(INF, call(float_::abs, -INF));
        assertEquals(0.0, call(float_::acos, 1.0));
        assertEquals(NAN, call(float_::asin, 2.0));
        // atan of positive infinity is the limit pi/2.
        assertEquals(Math.PI / 2, call(float_::atan, INF));
        // atan2(y, x) with y 0.0 and x -1.0 is the angle of the point (-1, 0), which is pi.
        assertEquals(Math.PI, (Double) run(s -> float_.atan2(s, 0.0, true, -1.0, true)));
        assertEquals(-3.0, call(float_::cbrt, -27.0));
        assertEquals(-1.0, call(float_::ceiling, -1.5));
        assertEquals(-2.0, call(float_::floor, -1.5));
        assertEquals(1.0, call(float_::cos, 0.0));
        assertEquals(INF, call(float_::cosh, -INF));
        assertEquals(0.0, call(float_::exp, -INF));
        // log of zero is negative infinity, not an error.
        assertEquals(-INF, call(float_::log, 0.0));
        assertEquals(3.0, call(float_::log10, 1000.0));
        assertEquals(1024.0, (Double) run(s -> float_.pow(s, 2.0, true, 10.0, true)));
        // Any value to the power 0 is 1, NaN included.
        assertEquals(1.0, (Double) run(s -> float_.pow(s, NAN, true, 0.0, true)));
        // Halfway goes to the even neighbour.
        assertEquals(2.0, call(float_::round, 2.5));
        assertEquals(0.0, call(float_::sin, 0.0));
        assertEquals(-INF, call(float_::sinh, -INF));
        assertEquals(NAN, call(float_::sqrt, -1.0));
        // tan has no value at infinity, so NaN.
        assertEquals(NAN, call(float_::tan, INF));
        assertEquals(1.0, call(float_::tanh, INF));
        assertEquals(true, run(s -> float_.isFinite(s, 1e308, true)));
        assertEquals(false, run(s -> float_.isFinite(s, NAN, true)));
        assertEquals(true, run(s -> float_.isInfinite(s, -INF, true)));
        assertEquals(true, run(s -> float_.isNaN(s, 0.0 / 0.0, true)));
        assertEquals(6.5, (Double) run(s -> float_.sum(s, floats(1, 2, 3.5), true)));
        assertEquals(3.5, (Double) run(s -> float_.max(s, floats(1, 3.5, -INF), true)));
        // A NaN among the values makes min NaN, even though 1 is present.
        assertEquals(NAN, (Double) run(s -> float_.min(s, floats(1, NAN), true)));
        // With no values, the results are the identities of max, min and sum.
        assertEquals(-INF, (Double) run(s -> float_.max(s, floats(), true)));
        assertEquals(INF, (Double) run(s -> float_.min(s, floats(), true)));
        assertEquals(0.0, (Double) run(s -> float_.sum(s, floats(), true)));
    }

    @Test
    void parsingAndBitAndHexRoundTrips() {
        // Both parsers pass true as the trailing flag, like every other call here.
        BiFunction<Strand, String, Object> fromString = (s, t) -> float_.fromString(s, StringUtils.fromString(t), true);
        BiFunction<Strand, String, Object> fromHex = (s, t) -> float_.fromHexString(s, StringUtils.fromString(t), true);
        assertEquals(1500.0, text(fromString, "1.5e3"));
        assertEquals(-INF, text(fromString, "-Infinity"));
        assertTrue(text(fromString, "1.5x") instanceof ErrorValue);
        // Java's own suffixes are no float literals here.
        assertTrue(text(fromString, "1.5d") instanceof ErrorValue);

        // For 3.0, negative infinity and NaN, the hex text and the raw bits must both read back to
        // an equal value.
        for (double x : new double[]{3.0, -INF, NAN}) {
            String hex = run(s -> float_.toHexString(s, x, true)).toString();
            assertEquals(x, text(fromHex, hex));
            long bits = (Long) run(s -> float_.toBitsInt(s, x, true));
            assertEquals(x, (Double) run(s -> float_.fromBitsInt(s, bits, true)));
        }
        // 3.0 is 1.5 × 2^1, and 1.5 is 1.8 in hex, giving 0x1.8p1.
        assertEquals("0x1.8p1", run(s -> float_.toHexString(s, 3.0, true)).toString());
        // 4607182418800017408 is 0x3FF0000000000000, the IEEE 754 bits of 1.0: sign 0, exponent
        // field 1023, fraction 0.
        assertEquals(4607182418800017408L, run(s -> float_.toBitsInt(s, 1.0, true)));
        // The p exponent may be left out: 0x1.8 alone is 1.5.
        assertEquals(1.5, text(fromHex, "0x1.8"));
        // Text without the 0x prefix is an error, even with a valid exponent.
        assertTrue(text(fromHex, "1.8p1") instanceof ErrorValue);
    }
}
