/*
 * The constructor passes the type and closures to the base descriptor, and each instantiate call
 * builds, initializes and fills one new Bucket value.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

/**
 *  Type descriptor that creates {@link $value$Bucket} record values.
 */
public class $typedesc$Bucket extends TypedescValueImpl implements TypedescValue {

    public $typedesc$Bucket(BType typeValue, MapValue[] closures) {
        super(typeValue, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        // The new value is bound to this descriptor, and Bucket__init_ runs on it under the
        // caller's strand before any supplied entries are applied.
        $value$Bucket value = new $value$Bucket(this);
        MapValue[] closures = this.closures;
        $value$Bucket.Bucket__init_(strand, value);
        // The cast needs the array's runtime element type to be MappingInitialValueEntry or a
        // subtype of it; any other array type throws ClassCastException.
        value.populateInitialValues((MappingInitialValueEntry[]) values);
        return value;
    }
}
