/*
 * Type descriptor that builds AppointmentConfiguration values: instantiate creates a map bound to
 * this descriptor, runs the record's init routine on the caller's strand, then applies the
 * supplied entries. Because of that order, the entries are written after the init step has run.
 * The initial entries must be MappingInitialValueEntry instances, or the cast fails.
 */
package ballerina.task._1_1_0;

public class $typedesc$AppointmentConfiguration extends org.belmezo.jvm.values.TypedescValueImpl implements org.belmezo.jvm.values.TypedescValue {
    public $typedesc$AppointmentConfiguration(org.belmezo.jvm.types.BType bType, org.belmezo.jvm.values.MapValue[] values) {
        super(bType, values);
    }
    public java.lang.Object instantiate(org.belmezo.jvm.scheduling.Strand strand,
                                        org.belmezo.jvm.values.api.BInitialValueEntry[] initialValues) {
        $value$AppointmentConfiguration value = new $value$AppointmentConfiguration(this);
        org.belmezo.jvm.values.MapValue[] cEntries = super.closures;
        $value$AppointmentConfiguration.AppointmentConfiguration__init_(strand, value);
         value.populateInitialValues((org.belmezo.jvm.values.MappingInitialValueEntry[]) initialValues);
        return value;
    }
}
