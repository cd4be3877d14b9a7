/*
 * Creates values of the described record type; instantiate builds the value, runs its static init
 * on the given strand and then populates it from the initial entries.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$RequestConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$RequestConfig(BType type, MapValue[] closures) {

        super(type, closures);

    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {

        MapValue object = new $value$RequestConfig(this);

        MapValue[] bmap$ = super.closures;

        // Init precedes population, and the entry array must be a MappingInitialValueEntry[] at
        // runtime or the cast that follows throws.
        $value$RequestConfig.RequestConfig__init_(strand, object);

        (($value$RequestConfig) object).populateInitialValues((MappingInitialValueEntry[]) initialValues);

        return object;

    }

}
