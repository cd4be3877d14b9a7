/*
 * Wraps a Java string as a string value; equality, hashing and ordering all come from the wrapped
 * string's content.
 */
package org.belmezo.jvm.values;

import org.belmezo.jvm.values.api.BString;

/**
 * A string value; equal to any other string value with the same content.
 */
public class BmpStringValue implements BString, SimpleValue, Comparable<BString> {
    private final String value;

    public BmpStringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public BString concat(BString other) {
        return new BmpStringValue(value + other.getValue());
    }

    @Override
    public boolean equals(Object other) {
        // Any BString with the same content is equal, which agrees with hashCode hashing that same
        // content.
        return other instanceof BString && value.equals(((BString) other).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int compareTo(BString other) {
        // Orders by UTF-16 code units, through String.compareTo.
        return value.compareTo(other.getValue());
    }

    @Override
    public String toString() {
        return value;
    }
}
