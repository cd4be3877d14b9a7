package org.belmezo.jvm.values.api;

/**
 * A handle to a plain Java object.
 */
public interface BHandle {
}
