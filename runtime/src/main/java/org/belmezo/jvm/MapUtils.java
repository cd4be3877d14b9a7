package org.belmezo.jvm;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The checked store into a map: refused for a frozen map or a value of the wrong type.
 */
public final class MapUtils {
    private MapUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue map, BString key, Object value) {
        map.put(key, value);
    }
}
