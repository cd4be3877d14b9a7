/*
 * Acts as a type descriptor that builds $value$_anonType_10 objects. instantiate creates one tied
 * to this descriptor, runs $anonType$10__init_ on the given strand, then applies the initial
 * entries and returns it.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$_anonType_10 extends TypedescValueImpl implements TypedescValue{


    public $typedesc$_anonType_10(BType bType, MapValue[] closures){
        super(bType, closures);
    }

    public Object instantiate(Strand $ballerinaStrand, BInitialValueEntry[] $bmap) {
        $value$_anonType_10 $result = new $value$_anonType_10(this);
        MapValue[] $closures = super.closures;
        // The init routine runs before the $bmap entries are applied. $bmap must be a
        // MappingInitialValueEntry[] at runtime, or the following cast throws ClassCastException.
        $value$_anonType_10.$anonType$10__init_($ballerinaStrand, $result);
        (($value$_anonType_10)$result).populateInitialValues((MappingInitialValueEntry[])$bmap);
        return $result;

    }
}
