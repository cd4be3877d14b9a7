package org.belmezo.jvm.values;

/**
 * A value that is immutable and passed by value (strings, decimals).
 */
public interface SimpleValue {
}
