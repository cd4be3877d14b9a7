/*
 * Creates SecureSocket values bound to this descriptor. instantiate runs SecureSocket__init_ on
 * the strand before populating the caller's entries, so the initializer always goes first. The
 * cast throws ClassCastException unless the entries array is a MappingInitialValueEntry[].
 */
package ballerina.kafka._2_0_0;

public class $typedesc$SecureSocket extends org.belmezo.jvm.values.TypedescValueImpl
        implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$SecureSocket(org.belmezo.jvm.types.BType type, org.belmezo.jvm.values.MapValue[] values) {
        super(type, values);
    }

    @Override
    public Object instantiate(org.belmezo.jvm.scheduling.Strand strand,
            org.belmezo.jvm.values.api.BInitialValueEntry[] entrys) {
        $value$SecureSocket value = new $value$SecureSocket(this);
        org.belmezo.jvm.values.MapValue[] closures = super.closures;
        $value$SecureSocket.SecureSocket__init_(strand, value);
        value.populateInitialValues((org.belmezo.jvm.values.MappingInitialValueEntry[]) entrys);
        return value;
    }
}
