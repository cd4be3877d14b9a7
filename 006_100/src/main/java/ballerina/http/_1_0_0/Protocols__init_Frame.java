/*
 * Holds a MapValue named $__self, an int state, an Object, two BString slots, an ArrayValue and a
 * long; the long and the state start at 0 and every reference slot starts null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class Protocols__init_Frame {
    public int state;
    public MapValue $__self;
    public Object _1;
    public BString _2;
    public BString _4;
    public long _6;
    public ArrayValue _5;
}
