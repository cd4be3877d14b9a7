/*
 * Declares the list operations that the type checks and runtime use: size, indexed boxed and typed
 * reads, indexed writes, append and a byte view.
 */
package org.belmezo.jvm.values;

import org.belmezo.jvm.values.api.BArray;
import org.belmezo.jvm.values.api.BString;

/**
 * A list value (an array or a tuple).
 */
public interface ArrayValue extends BArray, RefValue {
    int size();

    Object getRefValue(long index);

    long getInt(long index);

    BString getBString(long index);

    void add(long index, Object value);

    void add(long index, long value);

    void append(Object value);

    byte[] getBytes();
}
