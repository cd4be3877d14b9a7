package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A field-only holder that closely resembles the authorization-request holder. Its slots are
 * MapValue, long, BString, boolean, TypedescValue, ObjectValue, ErrorValue and Object, and it ends
 * with an int state. The numbered names skip values, and the mix of types differs from the
 * authorization layout, so neither class can stand in for the other. No methods exist, so whatever
 * code creates an instance sets and interprets every slot.
 */
public class getAccessTokenFromRefreshRequestFrame {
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
    public Object _9;
    public MapValue _11;
    public BString _13;
    public Object _16;
    public Object _21;
    public boolean _26;
    public boolean _33;
    public BString _36;
    public MapValue _47;
    public TypedescValue _50;
    public BString _54;
    public BString _56;
    public BString _61;
    public BString _62;
    public BString _64;
    public Object _65;
    public BString _68;
    public Object _70;
    public BString _73;
    public Object _75;
    public BString _78;
    public Object _91;
    public MapValue _93;
    public boolean _98;
    public BString _99;
    public MapValue _100;
    public BString _123;
    public BString _126;
    public BString _129;
    public BString _134;
    public BString _137;
    public Object _139;
    public BString _142;
    public Object _144;
    public BString _147;
    public Object _149;
    public BString _152;
    /**
     * As elsewhere, these ObjectValue and ErrorValue slots begin as null.
     */
    public ObjectValue _163;
    public ObjectValue _164;
    public Object _165;
    public ObjectValue _170;
    public ErrorValue _176;
    public int state;
}
