/*
 * Creates record values for the type it describes: the constructor keeps the type and closure maps
 * in the superclass, and instantiate builds a value, initializes it, then fills in the given
 * entries.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$DirectTokenConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$DirectTokenConfig(BType type, MapValue[] closures) {

        super(type, closures);

    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {

        MapValue object = new $value$DirectTokenConfig(this);

        MapValue[] bmap$ = super.closures;

        // Init runs before the supplied entries are applied, so the entries are written after
        // whatever init stores.
        $value$DirectTokenConfig.DirectTokenConfig__init_(strand, object);

        (($value$DirectTokenConfig) object).populateInitialValues((MappingInitialValueEntry[]) initialValues);

        return object;

    }

}
