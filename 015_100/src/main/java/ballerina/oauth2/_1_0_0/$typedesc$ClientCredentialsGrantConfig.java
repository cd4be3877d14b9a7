/*
 * Instantiates the record value for this type: instantiate builds an empty value bound to this
 * descriptor, runs its init routine, then copies the caller's initial entries into it.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$ClientCredentialsGrantConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$ClientCredentialsGrantConfig(BType type, MapValue[] closures) {

        super(type, closures);

    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {

        MapValue object = new $value$ClientCredentialsGrantConfig(this);

        MapValue[] bmap$ = super.closures;

        // The init routine writes the default field values first, so entries copied in afterwards
        // replace those defaults rather than being overwritten by them.
        $value$ClientCredentialsGrantConfig.ClientCredentialsGrantConfig__init_(strand, object);

        (($value$ClientCredentialsGrantConfig) object).populateInitialValues((MappingInitialValueEntry[]) initialValues);

        return object;

    }

}
