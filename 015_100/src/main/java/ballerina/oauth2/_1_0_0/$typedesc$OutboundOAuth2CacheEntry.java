/*
 * Creates record values for its type: the value is constructed with this descriptor as its type,
 * initialized on the caller's strand, then given the supplied initial entries.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$OutboundOAuth2CacheEntry extends TypedescValueImpl implements TypedescValue {

    public $typedesc$OutboundOAuth2CacheEntry(BType type, MapValue[] closures) {

        super(type, closures);

    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {

        MapValue object = new $value$OutboundOAuth2CacheEntry(this);

        MapValue[] bmap$ = super.closures;

        // Calling init before populating means each supplied entry is written after any field init
        // sets.
        $value$OutboundOAuth2CacheEntry.OutboundOAuth2CacheEntry__init_(strand, object);

        (($value$OutboundOAuth2CacheEntry) object).populateInitialValues((MappingInitialValueEntry[]) initialValues);

        return object;

    }

}
