/*
 * Defines the type of typedesc values; any TypedescValue belongs to it, whatever constraint it
 * holds, since contains only checks the class.
 */
package org.belmezo.jvm.types;

import org.belmezo.jvm.values.TypedescValue;

/**
 * The type of a type descriptor value.
 */
public class BTypedescType extends BType {
    public final BType constraint;

    public BTypedescType(BType constraint) {
        super("typedesc", null);
        this.constraint = constraint;
    }

    @Override
    public boolean contains(Object value) {
        return value instanceof TypedescValue;
    }
}
