package org.belmezo.sql.utils;

import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BTypedesc;

/**
 * Reads the value that a procedure call left in an Out or InOut parameter.
 */
public final class OutParameterUtils {

    private OutParameterUtils() {
    }

    /** The value as the type the typedesc describes, or an ApplicationError when it isn't one. */
    public static Object get(ObjectValue outParameter, BTypedesc typeDesc) {
        Object value = ((AbstractObjectValue) outParameter).getNativeData(Utils.OUT_VALUE);
        // NIL becomes nil before conversion, so a nilable target type accepts an OUT value of SQL
        // NULL.
        if (value == CallUtils.NIL) {
            value = null;
        }
        return Utils.convert(value, ((TypedescValue) typeDesc).getDescribingType());
    }
}
