package org.belmezo.jvm.values.api;

/**
 * A type descriptor value.
 */
public interface BTypedesc {
}
