/*
 * Builds call stack element map values for this type descriptor. instantiate creates a value tied
 * to the descriptor, runs the record initializer on the strand, and then copies the supplied
 * initial entries in.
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
 * Typedesc implementation for call stack element map type.
 */
public class $typedesc$CallStackElement extends TypedescValueImpl implements TypedescValue {
    public $typedesc$CallStackElement(BType describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initVal) {
        $value$CallStackElement value = new $value$CallStackElement(this);
        MapValue[] closures = this.closures;
        // This runs before the entries are populated, so the supplied entries are written last.
        // initVal must really be a MappingInitialValueEntry array, or the cast on the next line
        // throws.
        $value$CallStackElement.CallStackElement__init_(strand, value);
        (($value$CallStackElement) value).populateInitialValues((MappingInitialValueEntry[]) initVal);
        return value;
    }
}
