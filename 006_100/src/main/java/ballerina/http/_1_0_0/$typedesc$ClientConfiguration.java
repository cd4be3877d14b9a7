/*
 * Type descriptor for $value$ClientConfiguration whose instantiate runs two init steps on one new
 * object, first $value$CommonClientConfiguration.$init and then ClientConfiguration__init_, before
 * applying the caller's entries.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.TypedescValueImpl;

public class $typedesc$ClientConfiguration extends TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$ClientConfiguration(BType bType, org.belmezo.jvm.values.MapValue[] annotations) {
        super(bType, annotations);
    }

    @Override    
    public Object instantiate(Strand strand, org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$ClientConfiguration valueObj = new $value$ClientConfiguration(this);
        // The shared init runs before the type's own init, so ClientConfiguration__init_ works on
        // an object the shared step has already processed; swapping the two changes that order.
        $value$CommonClientConfiguration.$init(strand, valueObj);
        org.belmezo.jvm.values.MapValue[] closures = this.closures;
        
        $value$ClientConfiguration.ClientConfiguration__init_(strand, valueObj
        );
        
        valueObj.populateInitialValues(
        ((org.belmezo.jvm.values.MappingInitialValueEntry[] ) initialValues)
        );
        return valueObj;
    }
}
