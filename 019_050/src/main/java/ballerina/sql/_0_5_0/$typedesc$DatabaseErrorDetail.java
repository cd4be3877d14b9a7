/*
 * Acts as a type descriptor that builds $value$DatabaseErrorDetail objects. instantiate creates
 * one tied to this descriptor, runs its init routine on the given strand, then applies the
 * caller's initial entries and returns the value.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$DatabaseErrorDetail extends TypedescValueImpl implements TypedescValue{


    public $typedesc$DatabaseErrorDetail(BType bType, MapValue[] closures){
        super(bType, closures);
    }

    public Object instantiate(Strand $ballerinaStrand, BInitialValueEntry[] $bmap) {
        $value$DatabaseErrorDetail $result = new $value$DatabaseErrorDetail(this);
        MapValue[] $closures = super.closures;
        // The init routine runs before the $bmap entries are applied. $bmap must be a
        // MappingInitialValueEntry[] at runtime, or the following cast throws ClassCastException.
        $value$DatabaseErrorDetail.DatabaseErrorDetail__init_($ballerinaStrand, $result);
        (($value$DatabaseErrorDetail)$result).populateInitialValues((MappingInitialValueEntry[])$bmap);
        return $result;

    }
}
