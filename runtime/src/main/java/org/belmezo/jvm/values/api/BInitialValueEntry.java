package org.belmezo.jvm.values.api;

/**
 * An entry of the initial value of a list or a mapping.
 */
public interface BInitialValueEntry {
}
