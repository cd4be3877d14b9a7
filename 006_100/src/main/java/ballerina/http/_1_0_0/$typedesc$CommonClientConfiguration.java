/*
 * Creates $value$CommonClientConfiguration objects: instantiate constructs one, runs
 * CommonClientConfiguration__init_, applies the caller's entries and returns it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.TypedescValueImpl;

public class $typedesc$CommonClientConfiguration extends TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$CommonClientConfiguration(BType bType, org.belmezo.jvm.values.MapValue[] annotations) {
        super(bType, annotations);
    }

    @Override    
    public Object instantiate(Strand strand, org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$CommonClientConfiguration valueObj = new $value$CommonClientConfiguration(this);
        org.belmezo.jvm.values.MapValue[] closures = this.closures;
        
        // This is the type's own init; the static $init on the same class is what the
        // ClientConfiguration and FailoverClientConfiguration descriptors call before their own
        // init.
        $value$CommonClientConfiguration.CommonClientConfiguration__init_(strand, valueObj
        );
        
        valueObj.populateInitialValues(
        ((org.belmezo.jvm.values.MappingInitialValueEntry[] ) initialValues)
        );
        // Each call returns a new object.
        return valueObj;
    }
}
