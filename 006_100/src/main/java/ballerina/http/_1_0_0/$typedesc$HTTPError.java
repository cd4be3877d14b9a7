/*
 * Type descriptor whose instantiate builds a $value$HTTPError, runs HTTPError__init_ on it,
 * applies the caller's mapping entries and returns the object.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.TypedescValueImpl;

public class $typedesc$HTTPError extends TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$HTTPError(BType bType, org.belmezo.jvm.values.MapValue[] annotations) {
        super(bType, annotations);
    }

    @Override    
    public Object instantiate(Strand strand, org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$HTTPError valueObj = new $value$HTTPError(this);
        org.belmezo.jvm.values.MapValue[] closures = this.closures;
        
        $value$HTTPError.HTTPError__init_(strand, valueObj
        );
        
        // Entries are handled as a mapping here, after init; the cast throws if the array is not a
        // MappingInitialValueEntry[].
        valueObj.populateInitialValues(
        ((org.belmezo.jvm.values.MappingInitialValueEntry[] ) initialValues)
        );
        return valueObj;
    }
}
