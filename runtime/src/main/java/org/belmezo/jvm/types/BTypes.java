/*
 * Defines the built-in types as shared singletons, each deciding membership with a predicate over
 * the boxed Java value and carrying a zero value. The structural types anydata and json recurse
 * through map and list members via allMembers, so membership depends on the value's contents
 * rather than on any declared type. The readonly type asks the value itself whether it is frozen.
 */
package org.belmezo.jvm.types;

import java.util.function.Predicate;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The built-in types.
 */
public final class BTypes {
    private BTypes() {
    }

    /** A built-in type, defined by what values it holds. */
    static final class BBuiltinType extends BType {
        /**
         * Decides membership for contains; it receives the raw value, which may be null.
         */
        private final Predicate<Object> test;
        private final Object zeroValue;

        /**
         * The zero value is handed back unchanged by getZeroValue, so types built with null report
         * null.
         */
        BBuiltinType(String name, Object zeroValue, Predicate<Object> test) {
            super(name, null);
            this.test = test;
            this.zeroValue = zeroValue;
        }

        @Override
        public boolean contains(Object value) {
            return test.test(value);
        }

        @Override
        public Object getZeroValue() {
            return zeroValue;
        }
    }

    public static final BType typeNull = new BBuiltinType("()", null, v -> v == null);
    public static final BType typeInt = new BBuiltinType("int", 0L,
            v -> v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte);
    /**
     * A Byte passes without the range check; any other int-typed value passes only within 0 to
     * 255, e.g. Long 255 passes while Long 256 and Long -1 fail.
     */
    public static final BType typeByte = new BBuiltinType("byte", 0L,
            v -> v instanceof Byte || (typeInt.contains(v) && ((Number) v).longValue() >= 0
                    && ((Number) v).longValue() <= 255));
    public static final BType typeFloat = new BBuiltinType("float", 0.0d,
            v -> v instanceof Double || v instanceof Float);
    public static final BType typeDecimal = new BBuiltinType("decimal", null, v -> v instanceof DecimalValue);
    public static final BType typeString = new BBuiltinType("string", null, v -> v instanceof BString);
    public static final BType typeBoolean = new BBuiltinType("boolean", false, v -> v instanceof Boolean);
    public static final BType typeHandle = new BBuiltinType("handle", null, v -> v instanceof HandleValue);
    public static final BType typeError = new BErrorType("error", new BPackage("ballerina", "lang.annotations", "1.0.0"));
    /**
     * Everything except an ErrorValue, null included.
     */
    public static final BType typeAny = new BBuiltinType("any", null, v -> !(v instanceof ErrorValue));
    public static final BType typeAnydata = new BBuiltinType("anydata", null, BTypes::isAnydata);
    public static final BType typeJSON = new BBuiltinType("json", null, BTypes::isJson);
    /**
     * Any value that is not a RefValue, null included, is readonly; error and function values
     * always count; other reference values count only once frozen.
     */
    public static final BType typeReadonly = new BBuiltinType("readonly", null,
            v -> !(v instanceof RefValue) || v instanceof ErrorValue || v instanceof FPValue
                    || ((RefValue) v).isFrozen());
    public static final BType typeAnyService = new BBuiltinType("service", null, v -> v instanceof ObjectValue);
    public static final BType typeElement = new BBuiltinType("xml:Element", null,
            v -> v instanceof XMLValue && ((XMLValue) v).isElement());
    public static final BType typeComment = new BBuiltinType("xml:Comment", null,
            v -> v instanceof XMLValue && ((XMLValue) v).getNodeKind() == XMLValue.Kind.COMMENT);
    public static final BType typeProcessingInstruction = new BBuiltinType("xml:ProcessingInstruction", null,
            v -> v instanceof XMLValue && ((XMLValue) v).getNodeKind() == XMLValue.Kind.PI);
    public static final BType typeText = new BBuiltinType("xml:Text", null,
            v -> v instanceof XMLValue && ((XMLValue) v).getNodeKind() == XMLValue.Kind.TEXT);

    /**
     * Any Number passes, so Integer, Float and other boxed numbers count as simple here, unlike in
     * isJson.
     */
    private static boolean isSimple(Object v) {
        return v == null || v instanceof Number || v instanceof Boolean || v instanceof BString
                || v instanceof DecimalValue;
    }

    /**
     * Recursive: a map or list passes when every member is anydata, and an empty one passes; XML
     * and table values are accepted without looking inside.
     */
    static boolean isAnydata(Object v) {
        return isSimple(v) || v instanceof XMLValue || v instanceof TableValueImpl
                || allMembers(v, BTypes::isAnydata);
    }

    /**
     * Stricter than isAnydata on numbers: only Long, Double and DecimalValue pass, and XML and
     * table values are not json.
     */
    static boolean isJson(Object v) {
        return v == null || v instanceof Long || v instanceof Double || v instanceof DecimalValue
                || v instanceof Boolean || v instanceof BString || allMembers(v, BTypes::isJson);
    }

    /** Whether the value is a map or a list and each of its members passes the test. */
    private static boolean allMembers(Object v, Predicate<Object> test) {
        // Only map and list values are walked; anything else reaches the final false.
        if (v instanceof MapValue) {
            for (Object value : ((MapValue<?, ?>) v).values()) {
                if (!test.test(value)) {
                    return false;
                }
            }
            return true;
        }
        if (v instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) v;
            for (int i = 0; i < array.size(); i++) {
                // Elements are read through getRefValue, so each comes back boxed as stored.
                if (!test.test(array.getRefValue(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
