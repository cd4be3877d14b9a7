/*
 * Holds a MapValue under the name $__self beside an int state, an Object, a BString and two long
 * slots; the longs start at 0, so an unset long cannot be told apart from a stored zero.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class PoolConfiguration__init_Frame {
    public int state;
    public MapValue $__self;
    public Object _1;
    public BString _2;
    public long _3;
    public long _4;
}
