/*
 * Type descriptor that builds XmlOptions maps. instantiate creates a $value$XmlOptions tied to
 * this descriptor and runs XmlOptions__init_ to write the defaults, then applies the caller's
 * initial entries, so any supplied values replace those defaults.
 */
package ballerina.jsonutils._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$XmlOptions extends TypedescValueImpl implements TypedescValue {

    public $typedesc$XmlOptions(final BType type, final MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(final Strand strand, final BInitialValueEntry[] vals) {
        $value$XmlOptions result = new $value$XmlOptions(this);
        MapValue[] closures = super.closures;
        $value$XmlOptions.XmlOptions__init_(strand, result);
        // This runs after the initializer so that supplied entries win; any entry that is not a
        // MappingInitialValueEntry fails the cast.
        result.populateInitialValues((MappingInitialValueEntry[]) vals);
        return result;
    }
}
