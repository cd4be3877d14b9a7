package org.belmezo.jvm.types;

import org.belmezo.jvm.values.StreamValue;

/**
 * A stream type with the type of the values it gives.
 */
public class BStreamType extends BType {
    public final BType constraint;

    public BStreamType(BType constraint) {
        super("stream", null);
        this.constraint = constraint;
    }

    @Override
    public boolean contains(Object value) {
        // Any stream value belongs; its values are not checked against the constraint.
        return value instanceof StreamValue;
    }
}
