/*
 * Holds, as plain public fields, the values a resumable method saves when its strand suspends:
 * typed slots for strings, arrays, maps, objects, numbers and flags, plus the state of the case to
 * resume.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Each slot has the static type of the local it keeps, so restoring a value needs no cast apart
 * from reading the matching field.
 */
public class parseCookieHeaderFrame {
    public ArrayValue _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _2;
    public long _4;
    public BString _5;
    public ArrayValue _7;
    public BString _9;
    public BString _10;
    public BString _11;
    public ArrayValue _13;
    public ObjectValue _15;
    public ObjectValue _18;
    public Object _19;
    public Object _23;
    public boolean _24;
    public BString _26;
    public MapValue _28;
    public ArrayValue _38;
    public ObjectValue _42;
    public long _43;
    public ObjectValue _48;
    public Object _57;
    public ObjectValue _59;
    public Object _66;
    public Object _68;
    public ArrayValue _70;
    public Object _72;
    public Object _74;
    public Object _75;
    /**
     * The switch case that the resuming method re-enters, like the state kept by the endpoint
     * bridge frames.
     */
    public int state;
}
