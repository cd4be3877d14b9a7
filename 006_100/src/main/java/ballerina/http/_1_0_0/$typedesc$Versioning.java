/*
 * Type descriptor for Versioning records: instantiate makes a $value$Versioning linked to this
 * descriptor, runs Versioning__init_, and then applies the given initial entries.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$Versioning extends TypedescValueImpl implements TypedescValue {

    public $typedesc$Versioning(final BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand $strand, BInitialValueEntry[] initialValues) {
        $value$Versioning $returnValue$ = new $value$Versioning<>(this);
        MapValue[] closures = super.closures;
        // Init runs first, so the initial entries populated next are written after it; the cast
        // requires the array's runtime type to be MappingInitialValueEntry[], else
        // ClassCastException.
        $value$Versioning.Versioning__init_($strand, $returnValue$);
        $returnValue$.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return $returnValue$;
    }
}
