package org.belmezo.jvm.values.api;

/**
 * A list value.
 */
public interface BArray {
}
