/*
 * Builds MutualSslHandshake values: instantiate creates the value object with this descriptor,
 * runs MutualSslHandshake__init_ on the strand and then populates it from vals.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$MutualSslHandshake extends TypedescValueImpl implements TypedescValue {

    /**
     * Passes type and closures unchanged to TypedescValueImpl.
     */
    public $typedesc$MutualSslHandshake(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$MutualSslHandshake bObj = new $value$MutualSslHandshake(this);
        MapValue[] closures = super.closures;
        $value$MutualSslHandshake.MutualSslHandshake__init_(strand, bObj);
        // A vals array whose runtime type is not MappingInitialValueEntry[] makes this cast throw
        // ClassCastException.
        bObj.populateInitialValues((MappingInitialValueEntry[]) vals);
        return bObj;
    }
}
