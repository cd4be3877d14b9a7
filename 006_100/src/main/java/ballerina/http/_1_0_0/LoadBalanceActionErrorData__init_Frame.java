/*
 * Keeps an int state and five public local slots: the $__self map, an Object, a string, an
 * ArrayValue and a long, each starting null or 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class LoadBalanceActionErrorData__init_Frame {
    public int state;
    // localvar
    public MapValue $__self;
    // localvar
    public Object _1;
    // localvar
    public BString _5;
    // localvar
    public ArrayValue _2;
    // localvar
    public long _3;
}
