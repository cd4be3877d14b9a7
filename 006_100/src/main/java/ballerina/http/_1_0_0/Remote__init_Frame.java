/*
 * Holds a MapValue named $__self, an int state, an Object, two BString slots and a long that
 * starts at 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class Remote__init_Frame {
    public int state;
    public MapValue $__self;
    public Object _1;
    public BString _2;
    public BString _4;
    public long _5;
}
