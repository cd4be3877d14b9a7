/*
 * Creates ListenerConfiguration values: instantiate builds the value object, runs its init routine
 * on the caller's strand and then applies the entries in vals.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$ListenerConfiguration extends TypedescValueImpl implements TypedescValue {

    public $typedesc$ListenerConfiguration(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        // The value class is generic; the diamond lets the compiler infer its type argument, and
        // this descriptor is passed to its constructor.
        $value$ListenerConfiguration bObj = new $value$ListenerConfiguration<>(this);
        MapValue[] closures = super.closures;
        $value$ListenerConfiguration.ListenerConfiguration__init_(strand, bObj);
        bObj.populateInitialValues((MappingInitialValueEntry[]) vals);
        return bObj;
    }
}
