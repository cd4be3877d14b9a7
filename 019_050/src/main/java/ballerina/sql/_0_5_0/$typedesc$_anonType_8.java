/*
 * Creates values of the record type $value$_anonType_8 from its type descriptor. The constructor
 * hands the described type and closure maps to TypedescValueImpl, which stores them.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$_anonType_8 extends TypedescValueImpl implements TypedescValue {

    public $typedesc$_anonType_8(BType describingType, MapValue[] typeValueSet) {
        super(describingType, typeValueSet);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$_anonType_8 newRecord = new $value$_anonType_8<>(this);
        MapValue[] typeValueSet = super.closures;
        $value$_anonType_8.$anonType$8__init_(strand, newRecord);
        newRecord.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return newRecord;
    }

}
