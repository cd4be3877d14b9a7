/*
 * Turns a table into a JSON array. fromTable visits the rows in order and passes each one to
 * toJson. toJson recurses through maps, arrays and nested tables, and a nested table loops back
 * into fromTable. newArray supplies the empty JSON-typed arrays that both methods fill.
 */
package org.belmezo.stdlib.jsonutils;

import java.util.Map;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of jsonutils:fromTable: a table becomes a JSON array with one object per row, in order,
 * holding the row's fields. Nested maps, lists and tables are converted alike; an XML value becomes
 * its text.
 */
public class FromTable {

    public static Object fromTable(TableValueImpl table) {
        ArrayValueImpl rows = newArray();
        for (MapValue<?, ?> row : table.getRows()) {
            rows.append(toJson(row));
        }
        return rows;
    }

    private static Object toJson(Object value) {
        if (value instanceof MapValue) {
            MapValueImpl<BString, Object> object = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                // Each key is rewritten through toString, so a non-string key still yields a
                // string key. Each value is converted recursively before it is stored.
                object.put(StringUtils.fromString(entry.getKey().toString()), toJson(entry.getValue()));
            }
            return object;
        }
        // List elements are read by index from 0 to size - 1, so their order is kept in the
        // result.
        if (value instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) value;
            ArrayValueImpl array = newArray();
            for (int i = 0; i < list.size(); i++) {
                array.append(toJson(list.getRefValue(i)));
            }
            return array;
        }
        if (value instanceof TableValueImpl) {
            return fromTable((TableValueImpl) value);
        }
        // An XML value is not converted into structure; its toString text becomes a JSON string.
        if (value instanceof XMLValue) {
            return StringUtils.fromString(value.toString());
        }
        // Any other value is returned unchanged, including null. For example, the test's id 1L
        // stays the number 1.
        return value;
    }

    private static ArrayValueImpl newArray() {
        // The array starts at size 0 with no initial entries, and append grows it one element at a
        // time.
        return new ArrayValueImpl(new BArrayType(BTypes.typeJSON), 0, new ListInitialValueEntry[0]);
    }
}
