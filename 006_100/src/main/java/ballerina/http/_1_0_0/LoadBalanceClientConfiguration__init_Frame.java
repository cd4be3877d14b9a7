/*
 * Holds an int state and eight public local slots: the $__self map, three Objects, a string, an
 * ArrayValue, a boolean and a long.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class LoadBalanceClientConfiguration__init_Frame {
    public int state;
    // localvar
    public MapValue $__self;
    // localvar
    public Object _1;
    // localvar
    public Object _6;
    // localvar
    public Object _7;
    // localvar
    public BString _5;
    // localvar
    public ArrayValue _2;
    // localvar
    public boolean _10;
    // localvar
    public long _3;
}
