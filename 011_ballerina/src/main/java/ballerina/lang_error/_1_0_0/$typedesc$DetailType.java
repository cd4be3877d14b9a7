/*
 * Describes the DetailType type but builds $value$Detail instances. Values made through it
 * therefore get the Detail map behaviour and initializer, not those of $value$DetailType.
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
 * Typedesc implementation for the DetailType type; instances are Detail maps.
 */
public class $typedesc$DetailType extends TypedescValueImpl implements TypedescValue {
    public $typedesc$DetailType(BType describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initVal) {
        $value$Detail value = new $value$Detail(this);
        MapValue[] closures = this.closures;
        // The initializer runs first and the entries second. initVal must be a
        // MappingInitialValueEntry array, or the cast below throws ClassCastException.
        $value$Detail.Detail__init_(strand, value);
        (($value$Detail) value).populateInitialValues((MappingInitialValueEntry[]) initVal);
        return value;
    }
}
