/*
 * Stores an int state and eleven public, writable slots marked as locals, spanning map, object,
 * string, boolean and long types; the class has no methods of its own.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class ListenerAuth__init_Frame {
    public int state;
    // localvar
    public MapValue $__self;
    // localvar
    public Object _1;
    // localvar
    public Object _2;
    // localvar
    public ObjectValue _3;
    // localvar
    public Object _6;
    // localvar
    public BString _9;
    // localvar
    public Object _10;
    // localvar
    public ObjectValue _11;
    // localvar
    public Object _14;
    // localvar
    public boolean _18;
    // localvar
    public long _21;
}
