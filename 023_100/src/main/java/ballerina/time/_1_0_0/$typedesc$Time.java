/*
 * Builds Time records from this type descriptor: instantiate allocates a $value$Time bound to this
 * descriptor, runs Time__init_ on the caller's strand, then copies in the supplied entries.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$Time extends TypedescValueImpl implements TypedescValue {

    public $typedesc$Time(BType bType, MapValue[] typeAnnots) {
        super(bType, typeAnnots);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue value = new $value$Time(this);
        MapValue[] closures = super.closures;
        // Init runs before the entries are copied, so any value it writes can be replaced by one
        // in values; the cast on the next line needs values to really be a
        // MappingInitialValueEntry[] at run time, or it throws ClassCastException.
        $value$Time.Time__init_(strand, value);
        (($value$Time) value).populateInitialValues((MappingInitialValueEntry[]) values);

        return value;
    }
}
