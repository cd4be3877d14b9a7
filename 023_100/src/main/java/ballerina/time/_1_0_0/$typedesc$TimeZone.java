/*
 * Builds TimeZone records from this type descriptor: instantiate allocates a $value$TimeZone bound
 * to this descriptor, runs TimeZone__init_ on the caller's strand, then copies in the supplied
 * entries.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$TimeZone extends TypedescValueImpl implements TypedescValue {

    public $typedesc$TimeZone(BType bType, MapValue[] typeAnnots) {
        super(bType, typeAnnots);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] values) {
        MapValue value = new $value$TimeZone(this);
        MapValue[] closures = super.closures;
        // Init sets offset to 0 before the entries are copied, so a supplied offset replaces that
        // default; the cast on the next line needs values to be a MappingInitialValueEntry[] at
        // run time, or it throws ClassCastException.
        $value$TimeZone.TimeZone__init_(strand, value);
        (($value$TimeZone) value).populateInitialValues((MappingInitialValueEntry[]) values);

        return value;
    }
}
