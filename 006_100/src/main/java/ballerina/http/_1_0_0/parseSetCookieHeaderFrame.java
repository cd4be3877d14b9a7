/*
 * Holds the values a resumable method keeps across a strand suspension: typed slots for objects,
 * strings, arrays, maps and numbers, plus the state to resume at.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Fields are public and have no accessors, so the owning method writes every slot before pushing
 * the frame and reads it back after popping it.
 */
public class parseSetCookieHeaderFrame {
    public ObjectValue _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public ArrayValue _4;
    public BString _6;
    public BString _7;
    public BString _8;
    public ArrayValue _10;
    public long _12;
    public ObjectValue _16;
    public ObjectValue _17;
    public Object _26;
    public ArrayValue _28;
    public ObjectValue _30;
    public ObjectValue _33;
    public Object _34;
    public Object _38;
    public boolean _39;
    public BString _41;
    public MapValue _43;
    public BString _53;
    public Object _60;
    public Object _69;
    public Object _78;
    public Object _92;
    /**
     * The switch case the resumed method re-enters after its frame is popped.
     */
    public int state;
}
