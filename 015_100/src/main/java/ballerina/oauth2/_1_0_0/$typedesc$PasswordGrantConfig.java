/*
 * Instantiates values of the type it describes, constructing a value tied to this descriptor,
 * running its init routine and then copying in the given entries.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$PasswordGrantConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$PasswordGrantConfig(BType type, MapValue[] closures) {

        super(type, closures);

    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {

        MapValue object = new $value$PasswordGrantConfig(this);

        MapValue[] bmap$ = super.closures;

        // This order lets the given entries be written after whatever init stores in the new
        // value.
        $value$PasswordGrantConfig.PasswordGrantConfig__init_(strand, object);

        (($value$PasswordGrantConfig) object).populateInitialValues((MappingInitialValueEntry[]) initialValues);

        return object;

    }

}
