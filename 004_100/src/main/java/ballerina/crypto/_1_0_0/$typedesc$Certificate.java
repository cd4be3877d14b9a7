/*
 * Type descriptor that creates Certificate record values. instantiate builds an empty
 * $value$Certificate bound to this descriptor, runs its init routine on the caller's strand, and
 * then writes the supplied entries.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValueImpl;

public class $typedesc$Certificate extends TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {

    public $typedesc$Certificate(org.belmezo.jvm.types.BType type, org.belmezo.jvm.values.MapValue[] cachedTypedescValues) {
        super(type, cachedTypedescValues);
    }

    public java.lang.Object instantiate(org.belmezo.jvm.scheduling.Strand strand,
                                  org.belmezo.jvm.values.api.BInitialValueEntry[] values) {
        $value$Certificate bValue = new $value$Certificate<>(this);
        MapValue[] cachedValues = super.closures;
        $value$Certificate.Certificate__init_(strand, bValue);
        // This cast throws ClassCastException unless the array's runtime type is
        // MappingInitialValueEntry[] or a subtype.
        bValue.populateInitialValues((MappingInitialValueEntry[]) values);
        return bValue;
    }
}
