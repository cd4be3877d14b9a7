/*
 * Keeps a table's rows in a list, each added row after the last, together with the table type it
 * was made with.
 */
package org.belmezo.jvm.values;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BType;

/**
 * A table value: rows (records) in insertion order.
 */
public class TableValueImpl implements RefValue {
    private final BTableType type;
    private final List<MapValue<?, ?>> rows = new ArrayList<>();

    public TableValueImpl(BTableType type) {
        this.type = type;
    }

    public void add(MapValue<?, ?> row) {
        rows.add(row);
    }

    /**
     * Returns the backing list itself, so a change made through it changes the table.
     */
    public List<MapValue<?, ?>> getRows() {
        return rows;
    }

    @Override
    public BType getType() {
        return type;
    }
}
