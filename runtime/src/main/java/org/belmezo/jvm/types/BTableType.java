/*
 * Accepts any TableValueImpl. The constraint and readonly flag are stored, but contains does not
 * check them.
 */
package org.belmezo.jvm.types;

import org.belmezo.jvm.values.TableValueImpl;

/**
 * A table type with the type of its rows.
 */
public class BTableType extends BType {
    public final BType constraint;
    public final boolean readonly;

    public BTableType(BType constraint, boolean readonly) {
        super("table", null);
        this.constraint = constraint;
        this.readonly = readonly;
    }

    @Override
    public boolean contains(Object value) {
        // A table whose rows fall outside the constraint still belongs.
        return value instanceof TableValueImpl;
    }
}
