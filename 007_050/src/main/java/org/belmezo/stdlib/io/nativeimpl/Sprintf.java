/*
 * Sprintf scans the format once, copying plain characters and consuming one argument for each
 * specifier in order. For each specifier it skips the flags, width and precision, then formatValue
 * turns the runtime value into the Java object that String.format expects for that conversion. The
 * format method runs String.format and turns its format exceptions into panics. A %% consumes no
 * argument, and arguments left over after the last specifier are never looked at.
 */
package org.belmezo.stdlib.io.nativeimpl;

import java.math.BigDecimal;
import java.util.IllegalFormatException;
import java.util.Locale;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.api.BString;

/**
 * io:sprintf: printf-style formatting of runtime values. A specifier is
 * {@code %[flags][width][.precision]conversion}, flags among {@code -#+ 0,(}, and takes the next
 * value: {@code s S} any value as its string form; {@code d} an int (or a whole decimal); {@code f e E
 * g G} a float, decimal or int; {@code a A} a float; {@code x X o} an int; {@code b B} a boolean;
 * {@code c} an int as a character. {@code %%} is a percent sign. A value of the wrong kind, a
 * missing value or a malformed specifier panics with an error.
 */
public class Sprintf {
    /**
     * These are the flag characters the scanner skips; any order and any repeats pass the scan,
     * and String.format then rejects combinations it cannot apply.
     */
    private static final String FLAGS = "-#+ 0,(";

    private Sprintf() {
    }

    public static BString sprintf(BString format, Object[] args) {
        String fmt = format.getValue();
        int n = fmt.length();
        StringBuilder out = new StringBuilder(n + 16);
        int argIndex = 0;
        for (int i = 0; i < n; i++) {
            char c = fmt.charAt(i);
            if (c != '%') {
                out.append(c);
                continue;
            }
            // start keeps the index of the '%', so spec includes it. For "%-4s" the scan passes
            // '-', then '4', and stops on 's', which gives spec "%-4" and conversion 's'.
            int start = i++;
            while (i < n && FLAGS.indexOf(fmt.charAt(i)) >= 0) {
                i++;
            }
            while (i < n && Character.isDigit(fmt.charAt(i))) {
                i++;
            }
            if (i < n && fmt.charAt(i) == '.') {
                i++;
                while (i < n && Character.isDigit(fmt.charAt(i))) {
                    i++;
                }
            }
            // A format that ends inside a specifier, such as "100%" or "%5.", panics and quotes
            // the unfinished remainder.
            if (i >= n) {
                throw BallerinaErrors.createError("format specifier is not finished: '" + fmt.substring(start) + "'");
            }
            char conversion = fmt.charAt(i);
            String spec = fmt.substring(start, i);
            // For %% the same spec goes through String.format with no argument, so any width on it
            // still applies, and argIndex does not move.
            if (conversion == '%') {
                out.append(format(spec + '%', null));
                continue;
            }
            if (argIndex >= args.length) {
                throw BallerinaErrors.createError("not enough format arguments");
            }
            // The for loop's i++ then steps past the conversion character.
            out.append(formatValue(spec, conversion, args[argIndex++]));
        }
        return StringUtils.fromString(out.toString());
    }

    /**
     * Each case leaves javaValue null when the value is of the wrong kind, and the single check
     * below turns that into the panic.
     */
    private static String formatValue(String spec, char conversion, Object value) {
        Object javaValue;
        switch (conversion) {
            case 's':
            case 'S':
                javaValue = StringUtils.getStringValue(value);
                break;
            // A decimal is accepted for d only when it is whole. For 42.00, stripTrailingZeros
            // gives 42 with scale 0, which becomes BigInteger 42. For 4.5 the scale stays 1,
            // javaValue stays null, and the call panics. Because the scale is at most 0 here,
            // toBigIntegerExact cannot throw.
            case 'd':
                javaValue = integer(value);
                if (javaValue == null && value instanceof DecimalValue) {
                    BigDecimal decimal = ((DecimalValue) value).value();
                    if (decimal.stripTrailingZeros().scale() <= 0) {
                        javaValue = decimal.toBigIntegerExact();
                    }
                }
                break;
            case 'f':
            case 'e':
            case 'E':
            case 'g':
            case 'G':
                // Floats are widened to double, decimals go through as BigDecimal (which
                // String.format accepts for these conversions), and ints become doubles.
                if (value instanceof Double || value instanceof Float) {
                    javaValue = ((Number) value).doubleValue();
                } else if (value instanceof DecimalValue) {
                    javaValue = ((DecimalValue) value).value();
                } else {
                    Long integer = integer(value);
                    javaValue = integer == null ? null : (Object) integer.doubleValue();
                }
                break;
            case 'a':
            case 'A':
                javaValue = value instanceof Double || value instanceof Float ? ((Number) value).doubleValue() : null;
                break;
            case 'x':
            case 'X':
            case 'o':
                javaValue = integer(value);
                break;
            case 'b':
            case 'B':
                javaValue = value instanceof Boolean ? value : null;
                break;
            case 'c':
                Long codePoint = integer(value);
                // The %c conversion takes an Integer code point. An invalid one raises an
                // IllegalFormatException, which format turns into a panic.
                javaValue = codePoint == null ? null : (Object) (int) (long) codePoint;
                break;
            default:
                throw BallerinaErrors.createError("unknown format conversion '" + conversion + "'");
        }
        // For example, "%d" with the string "x" gives "illegal format conversion 'd != string'".
        if (javaValue == null) {
            throw BallerinaErrors.createError("illegal format conversion '" + conversion + " != " + typeName(value)
                    + "'");
        }
        return format(spec + conversion, javaValue);
    }

    /**
     * Locale.ROOT keeps '.' as the decimal point and ',' as the grouping mark whatever the default
     * locale is. Flag and conversion clashes such as "%#d" surface here.
     */
    private static String format(String spec, Object value) {
        try {
            return String.format(Locale.ROOT, spec, value);
        } catch (IllegalFormatException e) {
            throw BallerinaErrors.createError("illegal format specifier '" + spec + "': " + e.getMessage());
        }
    }

    /** The int value as a Long, or null when the value is not an int. */
    private static Long integer(Object value) {
        // Only the boxed Java integral types count as int here; Character and BigInteger do not.
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return null;
    }

    /**
     * The order of the checks matters: BString, float, decimal, boolean and int are named before
     * the general RefValue type name. Nil is shown as "()", and anything else falls back to its
     * Java class name.
     */
    private static String typeName(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof BString) {
            return "string";
        }
        if (value instanceof Double || value instanceof Float) {
            return "float";
        }
        if (value instanceof DecimalValue) {
            return "decimal";
        }
        if (value instanceof Boolean) {
            return "boolean";
        }
        if (integer(value) != null) {
            return "int";
        }
        if (value instanceof RefValue && ((RefValue) value).getType() != null) {
            return String.valueOf(((RefValue) value).getType().getName());
        }
        return value.getClass().getSimpleName();
    }
}
