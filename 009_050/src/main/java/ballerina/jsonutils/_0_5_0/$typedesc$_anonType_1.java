/*
 * Type descriptor for $value$_anonType_1 maps. instantiate creates the map bound to this
 * descriptor and runs $anonType$1__init_, which writes no fields, then copies in the caller's
 * initial entries.
 */
package ballerina.jsonutils._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$_anonType_1 extends TypedescValueImpl implements TypedescValue {

    public $typedesc$_anonType_1(final BType type, final MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(final Strand strand, final BInitialValueEntry[] vals) {
        $value$_anonType_1 result = new $value$_anonType_1(this);
        MapValue[] closures = super.closures;
        $value$_anonType_1.$anonType$1__init_(strand, result);
        // This runs after the initializer, so the supplied entries are what the new map holds; an
        // entry that is not a MappingInitialValueEntry fails the cast.
        result.populateInitialValues((MappingInitialValueEntry[]) vals);
        return result;
    }
}
