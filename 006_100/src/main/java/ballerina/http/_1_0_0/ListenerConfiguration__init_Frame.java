/*
 * Holds an int state and twelve public slots marked as locals, including a typedesc, an array and
 * two maps; nothing here sets them, so each starts as null, false or 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class ListenerConfiguration__init_Frame {
    /**
     * Only field not marked as a local; it begins at 0.
     */
    public int state;
    // localvar
    public MapValue $__self;
    // localvar
    public Object _1;
    // localvar
    public Object _9;
    // localvar
    public Object _10;
    // localvar
    public Object _23;
    // localvar
    public BString _2;
    // localvar
    public boolean _27;
    // localvar
    public BString _4;
    // localvar
    public TypedescValue _5;
    // localvar
    public MapValue _6;
    // localvar
    public ArrayValue _16;
    // localvar
    public long _17;
}
