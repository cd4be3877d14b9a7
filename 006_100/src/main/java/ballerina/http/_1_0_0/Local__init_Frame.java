/*
 * Keeps an int state and five local slots: the $__self map, an Object, two strings and a long.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class Local__init_Frame {
    public int state;
    // localvar
    public MapValue $__self;
    // localvar
    public Object _1;
    // localvar
    public BString _2;
    // localvar
    public BString _4;
    // localvar
    public long _5;
}
