/*
 * Type descriptor for WebSocketFailoverClientConfiguration records: instantiate builds the value,
 * runs the CommonWebSocketClientConfiguration init on it, then the failover init, and finally
 * copies in the caller's initial entries.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$WebSocketFailoverClientConfiguration extends TypedescValueImpl implements TypedescValue {

    public $typedesc$WebSocketFailoverClientConfiguration(final BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand $strand, BInitialValueEntry[] initialValues) {
        $value$WebSocketFailoverClientConfiguration $returnValue$ = new $value$WebSocketFailoverClientConfiguration<>(this);
        // Order matters: the shared common init first, the failover-specific init second, then
        // populateInitialValues, so each later step's writes land after earlier ones for the same
        // field.
        $value$CommonWebSocketClientConfiguration.$init($strand, $returnValue$);
        MapValue[] closures = super.closures;
        $value$WebSocketFailoverClientConfiguration.WebSocketFailoverClientConfiguration__init_($strand, $returnValue$);
        $returnValue$.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return $returnValue$;
    }
}
