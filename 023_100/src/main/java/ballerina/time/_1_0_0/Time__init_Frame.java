/*
 * Holds what Time__init_ saves and restores across a push and pop: the record, the result in _1,
 * and the stage.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class Time__init_Frame {

    public MapValue $__self;
    public Object _1;
    public int state;
}
