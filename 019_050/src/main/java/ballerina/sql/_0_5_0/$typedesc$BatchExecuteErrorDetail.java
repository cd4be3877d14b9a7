/*
 * Acts as a type descriptor that builds $value$BatchExecuteErrorDetail objects. instantiate
 * creates one tied to this descriptor, runs its init routine on the caller's strand, fills it from
 * the supplied initial entries and returns it.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$BatchExecuteErrorDetail extends TypedescValueImpl implements TypedescValue{


    public $typedesc$BatchExecuteErrorDetail(BType bType, MapValue[] closures){
        super(bType, closures);
    }

    public Object instantiate(Strand $ballerinaStrand, BInitialValueEntry[] $bmap) {
        $value$BatchExecuteErrorDetail $result = new $value$BatchExecuteErrorDetail(this);
        MapValue[] $closures = super.closures;
        // The init routine runs before the $bmap entries are applied. $bmap must be a
        // MappingInitialValueEntry[] at runtime, or the cast that follows throws
        // ClassCastException.
        $value$BatchExecuteErrorDetail.BatchExecuteErrorDetail__init_($ballerinaStrand, $result);
        (($value$BatchExecuteErrorDetail)$result).populateInitialValues((MappingInitialValueEntry[])$bmap);
        return $result;

    }
}
