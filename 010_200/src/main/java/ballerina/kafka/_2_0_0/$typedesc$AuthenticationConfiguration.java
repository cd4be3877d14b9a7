/*
 * Builds AuthenticationConfiguration values for this type descriptor. instantiate makes a value
 * tied to the descriptor, runs AuthenticationConfiguration__init_ on the given strand to write its
 * defaults, and only then applies the caller's entries. The entries array must really be a
 * MappingInitialValueEntry[], or the cast throws ClassCastException.
 */
package ballerina.kafka._2_0_0;

public class $typedesc$AuthenticationConfiguration extends org.belmezo.jvm.values.TypedescValueImpl
        implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$AuthenticationConfiguration(org.belmezo.jvm.types.BType type, org.belmezo.jvm.values.MapValue[] values) {
        super(type, values);
    }

    @Override
    public Object instantiate(org.belmezo.jvm.scheduling.Strand strand,
            org.belmezo.jvm.values.api.BInitialValueEntry[] entrys) {
        $value$AuthenticationConfiguration value = new $value$AuthenticationConfiguration(this);
        org.belmezo.jvm.values.MapValue[] closures = super.closures;
        $value$AuthenticationConfiguration.AuthenticationConfiguration__init_(strand, value);
        value.populateInitialValues((org.belmezo.jvm.values.MappingInitialValueEntry[]) entrys);
        return value;
    }
}
