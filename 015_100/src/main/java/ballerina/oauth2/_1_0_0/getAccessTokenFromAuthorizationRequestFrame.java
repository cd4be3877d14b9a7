package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A large mutable record with no behavior. It has public slots of MapValue, long, BString,
 * boolean, TypedescValue, ObjectValue, ErrorValue and untyped Object types, and ends with an int
 * state. The numbered names skip values, so a gap in the sequence is not a missing field. The
 * class has no constructor and no accessors, so the code that uses it owns every read and write. A
 * fresh instance holds nulls, zeros and false until that code assigns real values.
 */
public class getAccessTokenFromAuthorizationRequestFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _3;
    public long _4;
    public BString _5;
    public MapValue _6;
    public boolean _7;
    public boolean _9;
    public BString _10;
    public MapValue _11;
    public BString _13;
    public TypedescValue _30;
    public BString _34;
    public BString _35;
    public BString _38;
    public BString _40;
    public BString _43;
    public Object _45;
    public BString _48;
    public Object _50;
    public BString _53;
    public Object _55;
    public BString _58;
    public MapValue _68;
    public Object _71;
    public Object _76;
    public boolean _81;
    public boolean _88;
    public BString _91;
    public BString _105;
    public BString _108;
    public BString _120;
    public BString _121;
    public BString _123;
    public Object _124;
    public BString _127;
    public Object _129;
    public BString _132;
    public Object _134;
    public BString _137;
    public BString _141;
    public BString _142;
    public BString _145;
    public Object _155;
    public Object _160;
    public BString _163;
    public Object _165;
    public BString _168;
    /**
     * The three ObjectValue slots and the single ErrorValue below are just as unguarded as the
     * rest. Any null check belongs to the reader.
     */
    public ObjectValue _177;
    public ObjectValue _178;
    public Object _179;
    public ObjectValue _184;
    public ErrorValue _190;
    public int state;
}
