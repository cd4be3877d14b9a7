/*
 * Makes $value$ClientHttp1Settings values: instantiate builds one tied to this descriptor, runs
 * ClientHttp1Settings__init_ with the caller's strand and then sets the initial entries.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.TypedescValueImpl;

public class $typedesc$ClientHttp1Settings extends TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$ClientHttp1Settings(BType bType, org.belmezo.jvm.values.MapValue[] annotations) {
        // Type and annotation maps go to TypedescValueImpl unchanged; no field is declared here.
        super(bType, annotations);
    }

    @Override    
    public Object instantiate(Strand strand, org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$ClientHttp1Settings valueObj = new $value$ClientHttp1Settings(this);
        org.belmezo.jvm.values.MapValue[] closures = this.closures;
        
        $value$ClientHttp1Settings.ClientHttp1Settings__init_(strand, valueObj
        );
        
        // Entries come last, on the same object that init has already run on.
        valueObj.populateInitialValues(
        ((org.belmezo.jvm.values.MappingInitialValueEntry[] ) initialValues)
        );
        return valueObj;
    }
}
