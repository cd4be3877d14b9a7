/*
 * Makes new record values for its type by building a value linked to this descriptor, running init
 * on the strand, and applying the caller's initial entries.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$RefreshConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$RefreshConfig(BType type, MapValue[] closures) {

        super(type, closures);

    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {

        MapValue object = new $value$RefreshConfig(this);

        MapValue[] bmap$ = super.closures;

        // Entries are applied only once init has returned, so they are stored after init's values.
        $value$RefreshConfig.RefreshConfig__init_(strand, object);

        (($value$RefreshConfig) object).populateInitialValues((MappingInitialValueEntry[]) initialValues);

        return object;

    }

}
