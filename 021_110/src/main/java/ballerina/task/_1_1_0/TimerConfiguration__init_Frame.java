/*
 * TimerConfiguration__init_ fills this when yielding and reads it back on resume.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.MapValue;

public class TimerConfiguration__init_Frame {
    public MapValue $__self;
    public Object _1;
    public int state;
}
