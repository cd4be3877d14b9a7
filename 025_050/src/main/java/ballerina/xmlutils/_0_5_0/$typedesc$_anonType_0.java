/*
 * Type descriptor for $value$_anonType_0. instantiate creates an empty value, runs
 * $anonType$0__init_ on the strand and then applies the caller's entries to it.
 */
package ballerina.xmlutils._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$_anonType_0 extends TypedescValueImpl implements TypedescValue {
    public $typedesc$_anonType_0(BType technicalType, MapValue[] closures) {
        super(technicalType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValuesArray) {
        $value$_anonType_0 value = new $value$_anonType_0(this);
        MapValue[] closures = super.closures;
        // The initializer runs first so that the entries applied afterwards are the last writes to
        // the value.
        $value$_anonType_0.$anonType$0__init_(strand, value);
        // The cast requires the array to be a MappingInitialValueEntry[]; any other array type
        // throws ClassCastException.
        value.populateInitialValues((MappingInitialValueEntry[]) initialValuesArray);
        return value;
    }
}
