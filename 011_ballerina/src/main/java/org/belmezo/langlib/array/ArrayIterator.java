/*
 * Hands out a list's members one at a time through call("next"), advancing a private cursor; any
 * other method name, and any field get or set, throws a runtime exception.
 */
package org.belmezo.langlib.array;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * The object lang.array {@code iterator} returns: each {@code next} call gives the next member
 * wrapped in a {@code record {| value |}} of lang.array, then nil once the list is exhausted.
 */
public class ArrayIterator extends AbstractObjectValue {
    private final ArrayValue arr;
    /**
     * Starts at 0 and only moves forward; nothing resets it, so once the list is exhausted every
     * later next call returns nil.
     */
    private int cursor;

    public ArrayIterator(BObjectType type, ArrayValue arr) {
        super(type);
        this.arr = arr;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (!"next".equals(funcName)) {
            throw new BLangRuntimeException("No such field or method: " + funcName);
        }
        // The size is read on every call rather than cached at construction.
        if (cursor >= arr.size()) {
            return null;
        }
        MapValueImpl<BString, Object> entry = new MapValueImpl<>(ballerina.lang_array._1_1_0.___init.$type$_anonType_0);
        // Reads the member at the cursor, then advances it: for a list [a, b] the calls yield a,
        // then b, then nil.
        entry.populateInitialValue(StringUtils.fromString("value"), arr.getRefValue(cursor++));
        return entry;
    }

    @Override
    public Object get(BString fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }
}
