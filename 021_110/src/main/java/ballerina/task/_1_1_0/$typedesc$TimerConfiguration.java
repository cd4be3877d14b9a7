/*
 * Type descriptor that builds TimerConfiguration values: instantiate creates a value bound to this
 * descriptor, runs TimerConfiguration__init_ on the given strand, and then writes the caller's
 * entries into it. Because of that order, the entries are written after the init step has run.
 * Entries must be MappingInitialValueEntry instances, or the cast fails.
 */
package ballerina.task._1_1_0;

public class $typedesc$TimerConfiguration extends org.belmezo.jvm.values.TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$TimerConfiguration(org.belmezo.jvm.types.BType bType, org.belmezo.jvm.values.MapValue[] values) {
        super(bType, values);
    }
    public java.lang.Object instantiate(org.belmezo.jvm.scheduling.Strand strand,
                                        org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$TimerConfiguration value = new $value$TimerConfiguration(this);
        org.belmezo.jvm.values.MapValue[] cEntries = super.closures;
        $value$TimerConfiguration.TimerConfiguration__init_(strand, value);
         value.populateInitialValues((org.belmezo.jvm.values.MappingInitialValueEntry[]) initialValues);
        return value;
    }
}
