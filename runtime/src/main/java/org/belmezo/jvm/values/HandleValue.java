package org.belmezo.jvm.values;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.api.BHandle;

/**
 * Wraps a plain Java object so that it can be passed around as a value.
 */
public class HandleValue implements BHandle, RefValue {
    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    /** Wraps the object; a value that already is a handle is kept as it is. */
    public static HandleValue valueOfJ(Object value) {
        // A value that is already a handle is not wrapped a second time.
        return value instanceof HandleValue ? (HandleValue) value : new HandleValue(value);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public BType getType() {
        return BTypes.typeHandle;
    }

    @Override
    public String toString() {
        // A null wrapped object prints as "null".
        return String.valueOf(value);
    }
}
