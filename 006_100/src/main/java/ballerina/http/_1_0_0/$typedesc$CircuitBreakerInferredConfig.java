/*
 * Produces $value$CircuitBreakerInferredConfig values on request: instantiate constructs one with
 * this descriptor, calls its static init on the current strand, fills in the given entries and
 * returns it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.TypedescValueImpl;

public class $typedesc$CircuitBreakerInferredConfig extends TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$CircuitBreakerInferredConfig(BType bType, org.belmezo.jvm.values.MapValue[] annotations) {
        super(bType, annotations);
    }

    @Override    
    public Object instantiate(Strand strand, org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$CircuitBreakerInferredConfig valueObj = new $value$CircuitBreakerInferredConfig(this);
        org.belmezo.jvm.values.MapValue[] closures = this.closures;
        
        // Runs on the caller's strand and before the entries, so whatever it does to the object is
        // already in place when the entries are applied.
        $value$CircuitBreakerInferredConfig.CircuitBreakerInferredConfig__init_(strand, valueObj
        );
        
        valueObj.populateInitialValues(
        ((org.belmezo.jvm.values.MappingInitialValueEntry[] ) initialValues)
        );
        return valueObj;
    }
}
