package org.belmezo.jvm.values;

import org.belmezo.jvm.values.api.BInitialValueEntry;

/**
 * An entry of a list constructor.
 */
public abstract class ListInitialValueEntry implements BInitialValueEntry {

    /** One member value. */
    public static class ExpressionEntry extends ListInitialValueEntry {
        /**
         * May be null. Array constructors store it as it is, without a type check.
         */
        public final Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }
}
