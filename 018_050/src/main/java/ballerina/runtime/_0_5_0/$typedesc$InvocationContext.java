/*
 * Type descriptor that builds InvocationContext record values. instantiate creates a value tied to
 * this descriptor, runs the InvocationContext initializer on the strand, and then applies the
 * caller's initial entries.
 */
package ballerina.runtime._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$InvocationContext extends TypedescValueImpl implements TypedescValue  {
    
    public $typedesc$InvocationContext(BType describingType, MapValue[] closures) {
        super(describingType, closures);
    }
    
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$InvocationContext newValue = new $value$InvocationContext                                                 (this);
                MapValue[] frameClosures1 = super.closures;
                
                        
                // Running the initializer first means the caller's entries, written next, are not
                // overwritten by it.
                $value$InvocationContext.InvocationContext__init_(strand, newValue);
                
                // The cast succeeds only when the passed array really is a
                // MappingInitialValueEntry[]; otherwise ClassCastException is thrown.
                newValue.populateInitialValues((MappingInitialValueEntry[]) initialValues);
                return newValue;
    }
}
