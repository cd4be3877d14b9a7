/*
 * Creates LoadBalanceActionErrorData values: instantiate allocates a
 * $value$LoadBalanceActionErrorData with this descriptor, runs LoadBalanceActionErrorData__init_
 * on the strand and then applies the entries in vals.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$LoadBalanceActionErrorData extends TypedescValueImpl implements TypedescValue {

    /**
     * Holds no fields of its own; both arguments go to TypedescValueImpl.
     */
    public $typedesc$LoadBalanceActionErrorData(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$LoadBalanceActionErrorData bObj = new $value$LoadBalanceActionErrorData(this);
        MapValue[] closures = super.closures;
        $value$LoadBalanceActionErrorData.LoadBalanceActionErrorData__init_(strand, bObj);
        // The cast throws unless vals is a MappingInitialValueEntry array at run time.
        bObj.populateInitialValues((MappingInitialValueEntry[]) vals);
        return bObj;
    }
}
