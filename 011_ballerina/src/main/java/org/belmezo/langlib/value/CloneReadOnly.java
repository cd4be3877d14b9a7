package org.belmezo.langlib.value;

import java.util.IdentityHashMap;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.RefValue;

/**
 * Native of lang.value {@code cloneReadOnly}: a deep copy of the value that refuses every write; a
 * value that is already read-only, or a simple value, is returned as it is.
 */
public class CloneReadOnly {

    public static Object cloneReadOnly(Strand strand, Object v) {
        if (!(v instanceof RefValue) || ((RefValue) v).isFrozen()) {
            return v;
        }
        RefValue copy = (RefValue) ((RefValue) v).copy(new IdentityHashMap<>());
        // Only the copy is frozen, never v, so other holders of the original can still write to
        // it.
        copy.freezeDirect();
        return copy;
    }
}
