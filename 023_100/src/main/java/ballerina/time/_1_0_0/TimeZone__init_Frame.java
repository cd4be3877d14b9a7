/*
 * Holds what TimeZone__init_ saves when it pushes a frame and restores when it pops one: the
 * record, the result, the offset and id locals, and the stage.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class TimeZone__init_Frame {

    public MapValue $__self;
    public Object _1;
    public long _2;
    public BString _4;
    public int state;
}
