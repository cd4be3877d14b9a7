/*
 * Creates Credential record values: instantiate makes an empty $value$Credential bound to this
 * type descriptor, runs its init routine on the strand, then writes the supplied entries.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$Credential extends TypedescValueImpl implements TypedescValue {

    public $typedesc$Credential(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$Credential value = new $value$Credential<>(this);
        MapValue[] localClosures = closures;
        $value$Credential.Credential__init_(strand, value);
        // Runs after init, so these entries are written last; vals must really be a
        // MappingInitialValueEntry array or the cast throws ClassCastException.
        value.populateInitialValues((MappingInitialValueEntry[]) vals);
        return value;
    }
}
