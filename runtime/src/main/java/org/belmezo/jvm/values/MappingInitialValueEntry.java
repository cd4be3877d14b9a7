package org.belmezo.jvm.values;

import org.belmezo.jvm.values.api.BInitialValueEntry;

/**
 * An entry of a mapping constructor.
 */
public abstract class MappingInitialValueEntry implements BInitialValueEntry {

    /** One key and its value. */
    public static class KeyValueEntry extends MappingInitialValueEntry {
        public final Object key;
        public final Object value;

        /**
         * The key and value are stored as given, with no check of either.
         */
        public KeyValueEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
