/*
 * Creates ListenerAuth values: instantiate makes a $value$ListenerAuth with this descriptor, runs
 * ListenerAuth__init_ on the given strand, then copies in the supplied entries.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$ListenerAuth extends TypedescValueImpl implements TypedescValue {

    public $typedesc$ListenerAuth(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$ListenerAuth bObj = new $value$ListenerAuth(this);
        MapValue[] closures = super.closures;
        $value$ListenerAuth.ListenerAuth__init_(strand, bObj);
        // The cast fails with ClassCastException if vals has any other runtime array type.
        bObj.populateInitialValues((MappingInitialValueEntry[]) vals);
        return bObj;
    }
}
