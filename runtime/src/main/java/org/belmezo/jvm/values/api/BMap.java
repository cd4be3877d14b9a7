package org.belmezo.jvm.values.api;

/**
 * A mapping value.
 */
public interface BMap {
}
