/*
 * Type descriptor for WebSocketUpgradeConfig records: instantiate builds a
 * $value$WebSocketUpgradeConfig linked to this descriptor, runs WebSocketUpgradeConfig__init_, and
 * then fills in the given initial entries.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$WebSocketUpgradeConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$WebSocketUpgradeConfig(final BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand $strand, BInitialValueEntry[] initialValues) {
        $value$WebSocketUpgradeConfig $returnValue$ = new $value$WebSocketUpgradeConfig<>(this);
        MapValue[] closures = super.closures;
        // Because init precedes populateInitialValues, supplied entries are stored after whatever
        // init set; an array whose runtime type is not MappingInitialValueEntry[] throws
        // ClassCastException at the cast.
        $value$WebSocketUpgradeConfig.WebSocketUpgradeConfig__init_($strand, $returnValue$);
        $returnValue$.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return $returnValue$;
    }
}
