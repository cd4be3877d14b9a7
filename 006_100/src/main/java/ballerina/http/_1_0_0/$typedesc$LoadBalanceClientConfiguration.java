/*
 * Creates LoadBalanceClientConfiguration values in three steps: the CommonClientConfiguration init
 * routine, then the type's own init routine, then the entries from vals.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$LoadBalanceClientConfiguration extends TypedescValueImpl implements TypedescValue {

    public $typedesc$LoadBalanceClientConfiguration(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$LoadBalanceClientConfiguration bObj = new $value$LoadBalanceClientConfiguration<>(this);
        // Runs the shared CommonClientConfiguration init before
        // LoadBalanceClientConfiguration__init_, so the type's own routine works on an object that
        // has already been through it.
        $value$CommonClientConfiguration.$init(strand, bObj);
        MapValue[] closures = super.closures;
        $value$LoadBalanceClientConfiguration.LoadBalanceClientConfiguration__init_(strand, bObj);
        bObj.populateInitialValues((MappingInitialValueEntry[]) vals);
        return bObj;
    }
}
