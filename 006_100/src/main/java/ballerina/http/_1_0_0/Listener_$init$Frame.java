/*
 * Keeps an int state and ten public slots marked as locals, among them two longs, a map, a
 * typedesc and the booleans _syn0 and _syn1; unlike the __init_ frames in this package, it has no
 * $__self field.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class Listener_$init$Frame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _3;
    // localvar
    public Object _5;
    // localvar
    public BString _8;
    // localvar
    public MapValue _10;
    // localvar
    public long _2;
    // localvar
    public boolean _syn1;
    // localvar
    public boolean _syn0;
    // localvar
    public long _6;
    // localvar
    public TypedescValue _9;
}
