/*
 * Type descriptor whose instantiate method returns a new $value$_anonType_8. The value is created
 * against this descriptor, initialised by the type's static init routine on the caller's strand,
 * and then populated from the entries.
 */
package ballerina.lang_query._0_0_1;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$_anonType_8 extends TypedescValueImpl implements TypedescValue {

    public $typedesc$_anonType_8(BType type, MapValue[] values) {
        super(type, values);
    }

    /**
     * The entries must be MappingInitialValueEntry objects in a MappingInitialValueEntry[] array,
     * or the cast throws ClassCastException. Initialisation always precedes populating.
     */
    @Override
    public java.lang.Object instantiate(Strand $strand, BInitialValueEntry[] entries) {
        $value$_anonType_8 value = new $value$_anonType_8(this);
        final MapValue[] closures = this.closures;
        $value$_anonType_8.$anonType$8__init_($strand, value);
        (($value$_anonType_8) value).populateInitialValues((MappingInitialValueEntry[]) entries);

    return value;
    }
}
