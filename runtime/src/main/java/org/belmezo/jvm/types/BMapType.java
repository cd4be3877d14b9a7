/*
 * A MapValue belongs when every entry's value is in the constraint type. Keys are never checked,
 * and an empty map belongs to any map type.
 */
package org.belmezo.jvm.types;

import java.util.Map;
import org.belmezo.jvm.values.MapValue;

/**
 * A map type: every value of the map belongs to the constraint type.
 */
public class BMapType extends BType {
    public final BType constraint;
    public final boolean readonly;

    public BMapType(BType constraint, boolean readonly) {
        super("map", null);
        this.constraint = constraint;
        this.readonly = readonly;
    }

    public BMapType(BType constraint) {
        this(constraint, false);
    }

    @Override
    public boolean contains(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        // One value outside the constraint is enough to reject the whole map, and the scan stops
        // there.
        for (Object entry : ((MapValue<?, ?>) value).entrySet()) {
            if (!constraint.contains(((Map.Entry<?, ?>) entry).getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getName() {
        // The readonly flag does not appear in the name.
        return "map<" + constraint.getName() + ">";
    }
}
