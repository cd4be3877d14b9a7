/*
 * Holder with no behavior, made of public fields: a wide mix of Object, BString, boolean,
 * MapValue, TypedescValue, ArrayValue and ErrorValue slots, plus an int state. Whatever uses it
 * sets and reads each field directly, so every value kept here needs its own slot of a matching
 * type.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class InboundOAuth2Provider_authenticateFrame {

    public Object _1;

    public BString _2;

    public boolean _syn0;

    public BString _4;

    public boolean _5;

    public Object _8;

    public MapValue _10;

    public MapValue _17;

    public Object _20;

    public Object _22;

    public Object _24;

    public Object _28;

    public ArrayValue _32;

    public Object _33;

    public Object _34;

    public TypedescValue _38;

    public TypedescValue _39;

    public TypedescValue _40;

    public Object _41;

    public MapValue _44;

    public Object _46;

    public ErrorValue _53;

    public int state;

}
