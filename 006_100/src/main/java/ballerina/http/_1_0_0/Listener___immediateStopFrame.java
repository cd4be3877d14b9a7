/*
 * Holds an int state and eight public local slots, among them two ErrorValue fields, a map, a
 * string and a typedesc; with no constructor or methods, the eight slots start null and state
 * starts at 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class Listener___immediateStopFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _6;
    // localvar
    public Object _10;
    // localvar
    public MapValue _9;
    // localvar
    public ErrorValue _2;
    // localvar
    public ErrorValue _5;
    // localvar
    public BString _4;
    // localvar
    public TypedescValue _8;
}
