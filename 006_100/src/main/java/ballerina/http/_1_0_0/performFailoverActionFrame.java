/*
 * Holds every local a resumable failover action keeps across a strand suspension. The typed slots
 * cover objects, strings, arrays, maps, counters, errors and a type descriptor. Named flag and
 * error fields sit beside them, and an int state gives the case to resume at. The first ten
 * numbered slots alternate with boolean slots, as in the other action frames.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A frame of this type must be popped only by the method that pushed it, because the restore code
 * casts the top of strand.frames to this class.
 */
public class performFailoverActionFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ObjectValue _4;
    public boolean _syn3;
    public BString _5;
    public boolean _syn4;
    public ObjectValue _7;
    public MapValue _10;
    public BString _13;
    public ArrayValue _14;
    public ArrayValue _18;
    /**
     * Several long slots follow, so any integer counters or indexes the method keeps survive a
     * suspension with their exact values.
     */
    public long _22;
    public ArrayValue _24;
    public long _27;
    public long _28;
    public long _32;
    public long _36;
    public long _38;
    public ObjectValue _42;
    public ObjectValue _43;
    public Object _46;
    public ObjectValue _48;
    public ObjectValue _49;
    public Object _52;
    public ObjectValue _54;
    public ArrayValue _56;
    public ObjectValue _59;
    public ObjectValue _60;
    public Object _63;
    public boolean _66;
    public ObjectValue _67;
    public Object _68;
    public ObjectValue _73;
    /**
     * ErrorValue slots keep caught errors across a suspension, so they can still be inspected or
     * returned after the method resumes.
     */
    public ErrorValue _79;
    public Object _84;
    public ObjectValue _87;
    public Object _88;
    public ObjectValue _93;
    public ErrorValue _99;
    public Object _111;
    public long _122;
    public ObjectValue _124;
    public Object _130;
    public Object _132;
    public ArrayValue _133;
    public Object _144;
    public long _155;
    public Object _159;
    public Object _163;
    public ObjectValue _165;
    public long _172;
    public Object _180;
    public ArrayValue _183;
    public Object _208;
    public ArrayValue _211;
    public Object _212;
    public Object _231;
    public ArrayValue _234;
    public Object _235;
    public ObjectValue _254;
    public Object _255;
    public ObjectValue _261;
    public ErrorValue _267;
    public Object _274;
    public ErrorValue _282;
    public ErrorValue _285;
    public Object _286;
    /**
     * A type descriptor is among the values held across a suspension, so the resumed method can
     * still use the same type it had before yielding.
     */
    public TypedescValue _288;
    public MapValue _289;
    public Object _290;
    /**
     * Besides the numbered slots, five named fields keep a flag or an error from named blocks so
     * those values survive a suspension too.
     */
    public boolean $invocation$observabilityDesugaredBB155$isError;
    public ErrorValue $invocation$observabilityDesugaredBB156$castedError;
    public ErrorValue $observabilityDesugaredBB154$trappedError;
    public boolean $invocation$observabilityDesugaredBB158$isError;
    public ErrorValue $invocation$observabilityDesugaredBB159$castedError;
    /**
     * The switch case the resumed failover method re-enters.
     */
    public int state;
}
