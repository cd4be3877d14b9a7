/*
 * Wraps a type as a value that can build mapping values of that type. A record type from a module
 * with a registered ValueCreator is built by that creator; anything else becomes a plain
 * MapValueImpl. Either kind is then filled from the given entries.
 */
package org.belmezo.jvm.values;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypedescType;
import org.belmezo.jvm.values.api.BInitialValueEntry;

/**
 * A type descriptor. Instantiating a map type gives an empty map with the given entries; a record
 * type is created by its module's value creator.
 */
public class TypedescValueImpl implements TypedescValue {
    protected final BType describingType;
    public MapValue[] closures;

    public TypedescValueImpl(BType describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }

    @Override
    public BType getDescribingType() {
        return describingType;
    }

    @Override
    public BType getType() {
        return new BTypedescType(describingType);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> value;
        BPackage pkg = describingType.getPackage();
        if (describingType instanceof BRecordType && pkg != null
                && ValueCreator.getValueCreator(pkg) != null) {
            // The step through the wildcard type lets the creator's map be cast to MapValueImpl; a
            // creator that returns another MapValue class fails here with a ClassCastException.
            value = (MapValueImpl<Object, Object>) (MapValue<?, ?>) ValueCreator.getValueCreator(pkg)
                    .createRecordValue(describingType.getName());
        } else {
            value = new MapValueImpl<>(describingType);
        }
        MappingInitialValueEntry[] entries = new MappingInitialValueEntry[initialValues.length];
        // Every entry must be a MappingInitialValueEntry; any other kind makes the copy throw
        // ArrayStoreException.
        System.arraycopy(initialValues, 0, entries, 0, entries.length);
        value.populateInitialValues(entries);
        return value;
    }

    @Override
    public String toString() {
        return "typedesc " + describingType;
    }
}
