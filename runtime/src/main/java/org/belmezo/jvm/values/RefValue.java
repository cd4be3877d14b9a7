package org.belmezo.jvm.values;

import java.util.Map;
import org.belmezo.jvm.types.BType;

/**
 * A value that is passed by reference: it has a type, can be copied and can be frozen.
 */
public interface RefValue {
    BType getType();

    /** A deep copy; {@code refs} maps values already copied to their copies. */
    default Object copy(Map<Object, Object> refs) {
        // By default the value itself is returned, not a copy, and nothing is added to refs.
        return this;
    }

    /** Makes this value and every value it holds read-only. */
    default void freezeDirect() {
    }

    /**
     * False by default, in step with the default freezeDirect, which does nothing.
     */
    default boolean isFrozen() {
        return false;
    }
}
