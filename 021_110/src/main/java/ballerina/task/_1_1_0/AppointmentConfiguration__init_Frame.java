/*
 * Bare data holder with public MapValue, Object and int state fields and no methods.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.MapValue;

public class AppointmentConfiguration__init_Frame {
    public MapValue $__self;
    public Object _1;
    public int state;
}
