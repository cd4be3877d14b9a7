package org.belmezo.jvm;

import java.math.BigDecimal;
import java.util.Map;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Type tests, casts, equality and conversions of values.
 */
public final class TypeChecker {
    private TypeChecker() {
    }

    /**
     * Membership is decided entirely by the type's contains; a null type throws
     * NullPointerException.
     */
    public static boolean checkIsType(Object value, BType type) {
        return type.contains(value);
    }

    /** The value itself when it belongs to the type; otherwise a panic with a conversion error. */
    public static Object checkCast(Object value, BType type) {
        if (type.contains(value)) {
            return value;
        }
        // The message names the value's type as typeName gives it, e.g. 'int' cannot be cast to
        // 'string' for a Long checked against a string type.
        throw BallerinaErrors.createError("{ballerina}TypeCastError",
                "incompatible types: '" + typeName(value) + "' cannot be cast to '" + type + "'");
    }

    private static String typeName(Object value) {
        // Nil is shown as (), its name in the language.
        if (value == null) {
            return "()";
        }
        if (value instanceof org.belmezo.jvm.values.RefValue) {
            BType type = ((org.belmezo.jvm.values.RefValue) value).getType();
            // A reference value built without a type falls back to its Java class name.
            return type == null ? value.getClass().getSimpleName() : type.getName();
        }
        if (value instanceof Long) {
            return "int";
        }
        if (value instanceof Double) {
            return "float";
        }
        if (value instanceof BString) {
            return "string";
        }
        // Other boxed values use their lower-cased class name, so a Boolean reads boolean.
        return value.getClass().getSimpleName().toLowerCase();
    }

    /** Deep value equality. */
    public static boolean isEqual(Object a, Object b) {
        // The same reference, or both null, is equal before any type test.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // Decimals are left to their own equals; other numbers split into a float kind and an
        // integer kind.
        if (a instanceof Number && b instanceof Number && !(a instanceof DecimalValue)
                && !(b instanceof DecimalValue)) {
            boolean aFloat = a instanceof Double || a instanceof Float;
            boolean bFloat = b instanceof Double || b instanceof Float;
            // An int never equals a float: 1 and 1.0 are unequal.
            if (aFloat != bFloat) {
                return false;
            }
            // Unlike ==, NaN equals NaN here; 0.0 and -0.0 still compare equal.
            return aFloat ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
                    || (Double.isNaN(((Number) a).doubleValue()) && Double.isNaN(((Number) b).doubleValue()))
                    : ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof MapValue && b instanceof MapValue) {
            MapValue<?, ?> m1 = (MapValue<?, ?>) a;
            MapValue<?, ?> m2 = (MapValue<?, ?>) b;
            // With equal sizes, finding every key of m1 in m2 with an equal value is enough in
            // both directions.
            if (m1.size() != m2.size()) {
                return false;
            }
            for (Object entry : m1.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                if (!m2.containsKey(e.getKey()) || !isEqual(e.getValue(), m2.get(e.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof ArrayValue && b instanceof ArrayValue) {
            ArrayValue l1 = (ArrayValue) a;
            ArrayValue l2 = (ArrayValue) b;
            if (l1.size() != l2.size()) {
                return false;
            }
            for (int i = 0; i < l1.size(); i++) {
                // Members are compared recursively, so nested lists and maps are compared deeply.
                if (!isEqual(l1.getRefValue(i), l2.getRefValue(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof ErrorValue && b instanceof ErrorValue) {
            ErrorValue e1 = (ErrorValue) a;
            ErrorValue e2 = (ErrorValue) b;
            return isEqual(e1.getErrorMessage(), e2.getErrorMessage()) && isEqual(e1.getDetails(), e2.getDetails());
        }
        if (a instanceof org.belmezo.jvm.values.XMLValue && b instanceof org.belmezo.jvm.values.XMLValue) {
            // XML values are equal when their string forms are equal.
            return a.toString().equals(b.toString());
        }
        return a.equals(b);
    }

    public static long anyToInt(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            // 0x1p63 is 2^63; values at or above it, or below -2^63, do not fit in a long.
            if (Double.isNaN(d) || Double.isInfinite(d) || d >= 0x1p63 || d < -0x1p63) {
                throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                        "'float' value '" + d + "' cannot be converted to 'int'");
            }
            // rint rounds halves to even: 2.5 gives 2, 3.5 gives 4, -2.5 gives -2.
            return (long) Math.rint(d);
        }
        if (value instanceof DecimalValue) {
            // Also rounds half to even; longValueExact throws ArithmeticException when the rounded
            // value lies outside the long range.
            return ((DecimalValue) value).value().setScale(0, java.math.RoundingMode.HALF_EVEN).longValueExact();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            // true converts to 1 and false to 0; the float and decimal conversions below do the
            // same.
            return (Boolean) value ? 1 : 0;
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + typeName(value) + "' cannot be converted to 'int'");
    }

    public static double anyToFloat(Object value) {
        if (value instanceof Number) {
            // Every Number converts, decimals included; a long above 2^53 may lose precision, e.g.
            // 2^53 + 1 becomes 2^53.
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1.0 : 0.0;
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + typeName(value) + "' cannot be converted to 'float'");
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Double || value instanceof Float) {
            return DecimalValue.valueOf(((Number) value).doubleValue());
        }
        if (value instanceof Number) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).longValue()));
        }
        if (value instanceof Boolean) {
            return new DecimalValue((Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO);
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + typeName(value) + "' cannot be converted to 'decimal'");
    }

    public static boolean anyToBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw BallerinaErrors.createError("{ballerina}TypeCastError",
                "'" + typeName(value) + "' cannot be converted to 'boolean'");
    }

    public static boolean anyToJBoolean(Object value) {
        return anyToBoolean(value);
    }

    public static long anyToJLong(Object value) {
        return anyToInt(value);
    }

    public static int anyToJInt(Object value) {
        // The cast keeps the low 32 bits: 4294967297 gives 1.
        return (int) anyToInt(value);
    }

    /** Exact equality (===): simple values by value, other values only when they are the same one. */
    public static boolean isReferenceEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        // Nil, numbers, booleans and strings compare by value, so two distinct Long boxes of 5 are
        // exact-equal; other values compare only by identity.
        boolean simple = a == null || a instanceof Number || a instanceof Boolean || a instanceof BString;
        return simple && isEqual(a, b);
    }
}
