package org.belmezo.langlib.error;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Native of lang.error {@code detail}: the error's detail record, read-only; an error made without
 * one gives an empty read-only map.
 */
public class Detail {

    public static MapValue detail(Strand strand, ErrorValue value) {
        Object details = value.getDetails();
        // A detail of any other kind, null included, falls through to the empty map.
        if (details instanceof MapValue) {
            return (MapValue) details;
        }
        MapValueImpl<Object, Object> empty = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, true));
        // A fresh map on each call, frozen so callers cannot add entries to it.
        empty.freezeDirect();
        return empty;
    }
}
