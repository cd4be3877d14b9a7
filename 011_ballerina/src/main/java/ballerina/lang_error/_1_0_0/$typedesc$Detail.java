/*
 * Builds Detail map values. instantiate makes a value bound to this descriptor, runs Detail__init_
 * on the strand, and then fills the value from the initial entries.
 */
package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

/**
 * Typedesc implementation for the Detail record type.
 */
public class $typedesc$Detail extends TypedescValueImpl implements TypedescValue {
    public $typedesc$Detail(BType describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initVal) {
        $value$Detail value = new $value$Detail(this);
        MapValue[] closures = this.closures;
        // If the strand is cancelled, the initializer throws before any initial entry is applied.
        $value$Detail.Detail__init_(strand, value);
        (($value$Detail) value).populateInitialValues((MappingInitialValueEntry[]) initVal);
        return value;
    }
}
