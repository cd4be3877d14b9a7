/*
 * Produces ListenerHttp1Settings values: instantiate allocates a $value$ListenerHttp1Settings with
 * this descriptor, runs ListenerHttp1Settings__init_, applies vals and returns the object as a
 * plain Object.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$ListenerHttp1Settings extends TypedescValueImpl implements TypedescValue {

    public $typedesc$ListenerHttp1Settings(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$ListenerHttp1Settings bObj = new $value$ListenerHttp1Settings(this);
        MapValue[] closures = super.closures;
        // Init comes first, so the entries from vals are applied after it, not before.
        $value$ListenerHttp1Settings.ListenerHttp1Settings__init_(strand, bObj);
        // vals must really be a MappingInitialValueEntry array, or the cast throws.
        bObj.populateInitialValues((MappingInitialValueEntry[]) vals);
        return bObj;
    }
}
