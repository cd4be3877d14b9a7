/*
 * Creates values of the anonymous map type described by this descriptor. instantiate builds a
 * $value$_anonType_1 bound to this descriptor and runs its static initializer on the given strand.
 * It then copies in the supplied entries, so entries are applied after initialization. The entries
 * must really be MappingInitialValueEntry instances, or the array cast fails.
 */
package ballerina.lang_map._1_1_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$_anonType_1 extends TypedescValueImpl implements TypedescValue {

    public $typedesc$_anonType_1(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] entries) {
        $value$_anonType_1 mapValue = new $value$_anonType_1<>(this);
        MapValue[] closures = this.closures;
        $value$_anonType_1.$anonType$1__init_(strand, mapValue);
        mapValue.populateInitialValues((MappingInitialValueEntry[]) entries);
        return mapValue;
    }
}
