package org.belmezo.jvm.values.api;

/**
 * A string value. Two strings are equal when their contents are.
 */
public interface BString {
    /**
     * The contents as a plain Java string.
     */
    String getValue();

    BString concat(BString other);
}
