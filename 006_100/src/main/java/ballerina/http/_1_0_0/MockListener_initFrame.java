/*
 * Holds an int state and fifteen public local slots: six Objects, a string, an ErrorValue, two
 * maps, a typedesc, one long and three booleans, _11, _syn0 and _syn1; with no constructor, the
 * references start null, the booleans false and the long 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class MockListener_initFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _3;
    // localvar
    public Object _5;
    // localvar
    public Object _10;
    // localvar
    public Object _26;
    // localvar
    public Object _7;
    // localvar
    public BString _22;
    // localvar
    public ErrorValue _31;
    // localvar
    public MapValue _6;
    // localvar
    public MapValue _16;
    // localvar
    public TypedescValue _12;
    // localvar
    public long _2;
    // localvar
    public boolean _syn1;
    // localvar
    public boolean _syn0;
    // localvar
    public boolean _11;
}
