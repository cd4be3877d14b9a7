/*
 * Membership in a literal set is checked by scanning every member with TypeChecker.isEqual, so an
 * empty set accepts no value.
 */
package org.belmezo.jvm.types;

import java.util.Set;
import org.belmezo.jvm.TypeChecker;

/**
 * A finite type: a fixed set of values (string and number literals).
 */
public class BFiniteType extends BType {
    public final Set<Object> valueSpace;
    public final int typeFlags;

    @SuppressWarnings("unchecked")
    public BFiniteType(String typeName, Set<?> values, int typeFlags) {
        super(typeName, null);
        // The cast stores the caller's set itself, so later changes to that set change this type's
        // members.
        this.valueSpace = (Set<Object>) values;
        this.typeFlags = typeFlags;
    }

    @Override
    public boolean contains(Object value) {
        // Set.contains is not used; a match is decided by TypeChecker.isEqual.
        for (Object member : valueSpace) {
            if (TypeChecker.isEqual(member, value)) {
                return true;
            }
        }
        return false;
    }
}
