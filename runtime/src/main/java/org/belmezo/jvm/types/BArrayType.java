/*
 * Decides array membership in three steps. The value must be an ArrayValue but not a
 * TupleValueImpl. A fixed size must match the length. Every element must belong to the element
 * type.
 */
package org.belmezo.jvm.types;

import org.belmezo.jvm.values.ArrayValue;

/**
 * An array type; size -1 means an open (growable) array.
 */
public class BArrayType extends BType {
    public final BType elementType;
    public final int size;
    public final boolean readonly;

    public BArrayType(BType elementType, int size, boolean readonly) {
        super(null, null);
        this.elementType = elementType;
        this.size = size;
        this.readonly = readonly;
    }

    public BArrayType(BType elementType) {
        this(elementType, -1, false);
    }

    @Override
    public boolean contains(Object value) {
        // Tuple values are rejected even when their members would fit the element type.
        if (!(value instanceof ArrayValue) || value instanceof org.belmezo.jvm.values.TupleValueImpl) {
            return false;
        }
        ArrayValue array = (ArrayValue) value;
        // With size 3, a two-element array fails here; size -1 skips the length check.
        if (size >= 0 && array.size() != size) {
            return false;
        }
        for (int i = 0; i < array.size(); i++) {
            if (!elementType.contains(array.getRefValue(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getName() {
        // The size is not part of the name, so a fixed and an open array of one element type get
        // the same name.
        return elementType.getName() + "[]";
    }

    @Override
    public String toString() {
        return getName();
    }
}
