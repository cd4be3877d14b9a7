/*
 * Type descriptor that builds CallStackElement record values. instantiate creates a new value
 * bound to this descriptor, runs the record's initializer on the given strand, and then copies the
 * caller's initial entries into it.
 */
package ballerina.runtime._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$CallStackElement extends TypedescValueImpl implements TypedescValue  {
    
    public $typedesc$CallStackElement(BType describingType, MapValue[] closures) {
        super(describingType, closures);
    }
    
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$CallStackElement newValue = new $value$CallStackElement                                                 (this);
                MapValue[] frameClosures1 = super.closures;
                
                        
                // The initializer runs before populateInitialValues, so the supplied entries are
                // applied last and take precedence over anything the initializer sets.
                $value$CallStackElement.CallStackElement__init_(strand, newValue);
                
                // The cast needs the array's runtime type to be MappingInitialValueEntry[]; any
                // other array type throws ClassCastException here.
                newValue.populateInitialValues((MappingInitialValueEntry[]) initialValues);
                return newValue;
    }
}
