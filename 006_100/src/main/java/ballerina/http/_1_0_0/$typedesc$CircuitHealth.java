/*
 * Type descriptor that instantiates $value$CircuitHealth: a new object is made per call, passed
 * through CircuitHealth__init_, then given the caller's initial entries.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.TypedescValueImpl;

public class $typedesc$CircuitHealth extends TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$CircuitHealth(BType bType, org.belmezo.jvm.values.MapValue[] annotations) {
        super(bType, annotations);
    }

    @Override    
    public Object instantiate(Strand strand, org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$CircuitHealth valueObj = new $value$CircuitHealth(this);
        org.belmezo.jvm.values.MapValue[] closures = this.closures;
        
        $value$CircuitHealth.CircuitHealth__init_(strand, valueObj
        );
        
        // Entries are applied only after init returns, and the cast requires a
        // MappingInitialValueEntry[] array.
        valueObj.populateInitialValues(
        ((org.belmezo.jvm.values.MappingInitialValueEntry[] ) initialValues)
        );
        // Each call returns a new instance.
        return valueObj;
    }
}
