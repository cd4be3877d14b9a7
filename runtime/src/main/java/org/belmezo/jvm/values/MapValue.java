package org.belmezo.jvm.values;

import java.util.Map;
import org.belmezo.jvm.values.api.BMap;

/**
 * A mapping value (a map or a record).
 */
public interface MapValue<K, V> extends Map<K, V>, BMap, RefValue {
    /** Sets a field's initial value; this bypasses the read-only check. */
    void populateInitialValue(K key, V value);

    /** The value under the key; an absent key gets its field's filler value first. */
    Object fillAndGet(Object key);

    /**
     * The keys in iteration order; MapValueImpl returns them as a BString array.
     */
    K[] getKeys();
}
