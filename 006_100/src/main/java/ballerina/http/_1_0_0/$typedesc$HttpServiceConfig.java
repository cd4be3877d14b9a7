/*
 * Creates HttpServiceConfig values for this type descriptor: instantiate builds a
 * $value$HttpServiceConfig with this descriptor, runs its init routine on the caller's strand,
 * then applies the given entries.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$HttpServiceConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$HttpServiceConfig(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$HttpServiceConfig bObj = new $value$HttpServiceConfig(this);
        MapValue[] closures = super.closures;
        $value$HttpServiceConfig.HttpServiceConfig__init_(strand, bObj);
        // Throws ClassCastException unless vals is a MappingInitialValueEntry array at run time.
        bObj.populateInitialValues((MappingInitialValueEntry[]) vals);
        return bObj;
    }
}
