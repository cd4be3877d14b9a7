/*
 * Type descriptor for ClientInformation records: instantiate builds a fresh
 * $value$ClientInformation bound to this descriptor, runs its default initializer, then applies
 * the caller's initial entries.
 */
package ballerina.openapi._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$ClientInformation extends TypedescValueImpl implements TypedescValue {

    public $typedesc$ClientInformation(BType describingType, MapValue[] cloneValues) {
        super(describingType, cloneValues);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] arg1) {
        $value$ClientInformation bValue = new $value$ClientInformation<>(this);
        MapValue[] arg = super.closures;
        // Defaults are written before the supplied entries, so a supplied generate value is
        // written last; the cast below fails if the array is not a MappingInitialValueEntry[].
        $value$ClientInformation.ClientInformation__init_(strand, bValue);
        bValue.populateInitialValues((MappingInitialValueEntry[]) arg1);
        return bValue;
    }
}
