package org.belmezo.langlib.floatingpoint;

import java.util.regex.Pattern;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of lang.float: java.lang.Math and Double do the work, so NaN and the infinities follow
 * IEEE 754 as they do in Java.
 */
public class FloatLib {

    /** A decimal float (sign, digits, fraction, exponent), NaN or Infinity; Java's d/f suffixes and hex are not. */
    private static final Pattern DECIMAL = Pattern.compile("[+-]?(NaN|Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)");
    /** Hexadecimal digits after 0x, with an optional fraction and an optional binary exponent. */
    private static final Pattern HEX = Pattern.compile("[+-]?0[xX]([0-9a-fA-F]+\\.?[0-9a-fA-F]*|\\.[0-9a-fA-F]+)"
            + "([pP][+-]?\\d+)?|[+-]?(NaN|Infinity)");

    /**
     * Math.abs(-0.0) gives 0.0.
     */
    public static double abs(Strand strand, double x) {
        return Math.abs(x);
    }

    public static double acos(Strand strand, double x) {
        return Math.acos(x);
    }

    public static double asin(Strand strand, double x) {
        return Math.asin(x);
    }

    public static double atan(Strand strand, double x) {
        return Math.atan(x);
    }

    public static double atan2(Strand strand, double y, double x) {
        return Math.atan2(y, x);
    }

    public static double cbrt(Strand strand, double x) {
        return Math.cbrt(x);
    }

    /**
     * Math.ceil(-0.5) gives -0.0, not 0.0.
     */
    public static double ceiling(Strand strand, double x) {
        return Math.ceil(x);
    }

    public static double cos(Strand strand, double x) {
        return Math.cos(x);
    }

    public static double cosh(Strand strand, double x) {
        return Math.cosh(x);
    }

    public static double exp(Strand strand, double x) {
        return Math.exp(x);
    }

    public static double floor(Strand strand, double x) {
        return Math.floor(x);
    }

    /**
     * The log of 0 is -Infinity and of a negative number NaN.
     */
    public static double log(Strand strand, double x) {
        return Math.log(x);
    }

    public static double log10(Strand strand, double x) {
        return Math.log10(x);
    }

    /**
     * A zero exponent gives 1.0 even for a NaN base.
     */
    public static double pow(Strand strand, double x, double y) {
        return Math.pow(x, y);
    }

    /** The closest integral value; a value halfway between two goes to the even one. */
    public static double round(Strand strand, double x) {
        return Math.rint(x);
    }

    public static double sin(Strand strand, double x) {
        return Math.sin(x);
    }

    public static double sinh(Strand strand, double x) {
        return Math.sinh(x);
    }

    public static double sqrt(Strand strand, double x) {
        return Math.sqrt(x);
    }

    public static double tan(Strand strand, double x) {
        return Math.tan(x);
    }

    public static double tanh(Strand strand, double x) {
        return Math.tanh(x);
    }

    public static boolean isFinite(Strand strand, double x) {
        return Double.isFinite(x);
    }

    public static boolean isInfinite(Strand strand, double x) {
        return Double.isInfinite(x);
    }

    public static boolean isNaN(Strand strand, double x) {
        return Double.isNaN(x);
    }

    /** The largest of the values, -Infinity for none; NaN if any is NaN. */
    public static double max(Strand strand, ArrayValue xs) {
        double max = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < xs.size(); i++) {
            // Math.max also orders the zeros: of -0.0 and 0.0 it gives 0.0.
            max = Math.max(max, TypeChecker.anyToFloat(xs.getRefValue(i)));
        }
        return max;
    }

    /** The smallest of the values, +Infinity for none; NaN if any is NaN. */
    public static double min(Strand strand, ArrayValue xs) {
        double min = Double.POSITIVE_INFINITY;
        for (int i = 0; i < xs.size(); i++) {
            // Math.min gives -0.0 of -0.0 and 0.0.
            min = Math.min(min, TypeChecker.anyToFloat(xs.getRefValue(i)));
        }
        return min;
    }

    public static double sum(Strand strand, ArrayValue xs) {
        // Adds left to right in double precision. An empty array gives 0.0, and Infinity plus
        // -Infinity gives NaN.
        double sum = 0;
        for (int i = 0; i < xs.size(); i++) {
            sum += TypeChecker.anyToFloat(xs.getRefValue(i));
        }
        return sum;
    }

    /** The IEEE 754 bits of x; a NaN keeps its own bits, so fromBitsInt gives it back. */
    public static long toBitsInt(Strand strand, double x) {
        return Double.doubleToRawLongBits(x);
    }

    /**
     * Every 64-bit pattern is a double: 0x7FF0000000000000L gives Infinity.
     */
    public static double fromBitsInt(Strand strand, long x) {
        return Double.longBitsToDouble(x);
    }

    /** Hexadecimal floating point, such as 0x1.8p1 for 3.0; NaN and the infinities by name. */
    public static BString toHexString(Strand strand, double x) {
        return StringUtils.fromString(Double.toHexString(x));
    }

    public static Object fromString(Strand strand, BString s) {
        String text = s.getValue();
        // "1.", ".5" and "1e10" match, while "1e", "." and " 1" do not. This keeps out the d
        // suffix and hex input that parseDouble would take.
        if (!DECIMAL.matcher(text).matches()) {
            return parsingError(text);
        }
        // Text beyond Double.MAX_VALUE, such as "1e400", gives Infinity, not an error.
        return Double.parseDouble(text);
    }

    /** The reverse of toHexString; a missing binary exponent counts as p0. */
    public static Object fromHexString(Strand strand, BString s) {
        String text = s.getValue();
        // "0x1.8p1" and "0x.8" match, while "0x" and "0x1p" do not.
        if (!HEX.matcher(text).matches()) {
            return parsingError(text);
        }
        boolean named = text.endsWith("NaN") || text.endsWith("Infinity");
        // parseDouble requires a binary exponent on hex input, so p0 is appended: 0x1.8 becomes
        // 0x1.8p0, which is 1.5.
        return Double.parseDouble(named || text.matches(".*[pP].*") ? text : text + "p0");
    }

    private static Object parsingError(String text) {
        return BallerinaErrors.createError("{ballerina/lang.float}NumberParsingError",
                "'string' value '" + text + "' cannot be converted to 'float'");
    }
}
