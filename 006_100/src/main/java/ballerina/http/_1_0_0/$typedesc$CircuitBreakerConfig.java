/*
 * Type descriptor whose instantiate yields a fresh $value$CircuitBreakerConfig per call,
 * initialized through CircuitBreakerConfig__init_ before the supplied initial entries are set on
 * it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.TypedescValueImpl;

public class $typedesc$CircuitBreakerConfig extends TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$CircuitBreakerConfig(BType bType, org.belmezo.jvm.values.MapValue[] annotations) {
        // Holds no fields of its own; the type and annotations go to TypedescValueImpl.
        super(bType, annotations);
    }

    @Override    
    public Object instantiate(Strand strand, org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$CircuitBreakerConfig valueObj = new $value$CircuitBreakerConfig(this);
        org.belmezo.jvm.values.MapValue[] closures = this.closures;
        
        $value$CircuitBreakerConfig.CircuitBreakerConfig__init_(strand, valueObj
        );
        
        // The array must really be a MappingInitialValueEntry[] at run time, or this cast throws
        // ClassCastException.
        valueObj.populateInitialValues(
        ((org.belmezo.jvm.values.MappingInitialValueEntry[] ) initialValues)
        );
        return valueObj;
    }
}
