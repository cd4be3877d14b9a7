/*
 * Same three public fields as AppointmentConfiguration__init_Frame, with no methods.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.MapValue;

public class AppointmentData__init_Frame {
    public MapValue $__self;
    public Object _1;
    public int state;
}
