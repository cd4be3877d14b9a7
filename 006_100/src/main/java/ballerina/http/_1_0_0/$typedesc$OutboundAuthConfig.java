/*
 * Produces OutboundAuthConfig values: instantiate allocates a $value$OutboundAuthConfig with this
 * descriptor, initialises it via OutboundAuthConfig__init_, then applies the supplied entries.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$OutboundAuthConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$OutboundAuthConfig(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$OutboundAuthConfig bObj = new $value$OutboundAuthConfig(this);
        MapValue[] closures = super.closures;
        // Must stay ahead of populateInitialValues so the entries in vals are applied after
        // initialisation.
        $value$OutboundAuthConfig.OutboundAuthConfig__init_(strand, bObj);
        // The cast throws ClassCastException for any other array type.
        bObj.populateInitialValues((MappingInitialValueEntry[]) vals);
        return bObj;
    }
}
