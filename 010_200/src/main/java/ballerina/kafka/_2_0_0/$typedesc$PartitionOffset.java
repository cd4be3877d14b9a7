/*
 * Builds PartitionOffset values for this descriptor. instantiate creates the value, calls
 * PartitionOffset__init_ on the caller's strand, then populates the given entries, so entries are
 * applied after the initializer finishes. Any entries array not typed MappingInitialValueEntry[]
 * fails the cast with ClassCastException.
 */
package ballerina.kafka._2_0_0;

public class $typedesc$PartitionOffset extends org.belmezo.jvm.values.TypedescValueImpl
        implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$PartitionOffset(org.belmezo.jvm.types.BType type, org.belmezo.jvm.values.MapValue[] values) {
        super(type, values);
    }

    @Override
    public Object instantiate(org.belmezo.jvm.scheduling.Strand strand,
            org.belmezo.jvm.values.api.BInitialValueEntry[] entrys) {
        $value$PartitionOffset value = new $value$PartitionOffset(this);
        org.belmezo.jvm.values.MapValue[] closures = super.closures;
        $value$PartitionOffset.PartitionOffset__init_(strand, value);
        value.populateInitialValues((org.belmezo.jvm.values.MappingInitialValueEntry[]) entrys);
        return value;
    }
}
