/*
 * Checks an ArrayValue as a tuple in two steps. The length must be at least the number of member
 * types, and exactly that number when there is no rest type. Then each member is tested against
 * its own type, or against the rest type past the listed ones.
 */
package org.belmezo.jvm.types;

import java.util.List;
import org.belmezo.jvm.values.ArrayValue;

/**
 * A tuple type: a list whose members have their own types, with an optional rest type.
 */
public class BTupleType extends BType {
    public final List<BType> tupleTypes;
    public final BType restType;
    public final int typeFlags;
    public final boolean readonly;

    public BTupleType(List<BType> tupleTypes, BType restType, int typeFlags, boolean readonly) {
        super("tuple", null);
        this.tupleTypes = tupleTypes;
        this.restType = restType;
        this.typeFlags = typeFlags;
        this.readonly = readonly;
    }

    @Override
    public boolean contains(Object value) {
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue list = (ArrayValue) value;
        // With two member types and no rest type, only length 2 passes. With a rest type, lengths
        // 2, 3 and more pass, but length 1 fails.
        if (list.size() < tupleTypes.size() || (restType == null && list.size() != tupleTypes.size())) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            // An index below tupleTypes.size() uses its own type. Beyond that the rest type is
            // used, and the length check above ensures it is non-null there.
            BType type = i < tupleTypes.size() ? tupleTypes.get(i) : restType;
            if (!type.contains(list.getRefValue(i))) {
                return false;
            }
        }
        return true;
    }
}
