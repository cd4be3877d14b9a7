/*
 * Type descriptor for $value$CommonWebSocketClientConfiguration: each instantiate makes a new
 * object bound to it, initializes it through the type's static init method and applies the given
 * mapping entries before returning it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.TypedescValueImpl;

public class $typedesc$CommonWebSocketClientConfiguration extends TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$CommonWebSocketClientConfiguration(BType bType, org.belmezo.jvm.values.MapValue[] annotations) {
        super(bType, annotations);
    }

    @Override    
    public Object instantiate(Strand strand, org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$CommonWebSocketClientConfiguration valueObj = new $value$CommonWebSocketClientConfiguration(this);
        org.belmezo.jvm.values.MapValue[] closures = this.closures;
        
        // Runs on the caller's strand before any entry is applied.
        $value$CommonWebSocketClientConfiguration.CommonWebSocketClientConfiguration__init_(strand, valueObj
        );
        
        // Needs a MappingInitialValueEntry[] at run time, or the cast throws.
        valueObj.populateInitialValues(
        ((org.belmezo.jvm.values.MappingInitialValueEntry[] ) initialValues)
        );
        return valueObj;
    }
}
