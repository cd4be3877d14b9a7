/*
 * Type descriptor for JsonOptions values. instantiate builds an empty $value$JsonOptions, runs
 * JsonOptions__init_ on the strand to write the field defaults, and then applies the caller's
 * entries. Because of that order, entries from the caller override the defaults.
 */
package ballerina.xmlutils._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$JsonOptions extends TypedescValueImpl implements TypedescValue {
    public $typedesc$JsonOptions(BType technicalType, MapValue[] closures) {
        super(technicalType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValuesArray) {
        $value$JsonOptions value = new $value$JsonOptions(this);
        MapValue[] closures = super.closures;
        // The initializer must run before populateInitialValues, or the "@" and "root" defaults
        // would overwrite values the caller supplied for those keys.
        $value$JsonOptions.JsonOptions__init_(strand, value);
        // The cast requires the array to be a MappingInitialValueEntry[]; any other array type
        // throws ClassCastException here, after the defaults are already set.
        value.populateInitialValues((MappingInitialValueEntry[]) initialValuesArray);
        return value;
    }
}
