/*
 * Groups a MapValue, an int state, a BString, an Object, a long and an ArrayValue as public,
 * mutable fields with no methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClientConfiguration__init_Frame {

    public MapValue $__self;
    public int state;

    public BString _5;
    public Object _1;
    public long _3;
    public ArrayValue _2;
}
