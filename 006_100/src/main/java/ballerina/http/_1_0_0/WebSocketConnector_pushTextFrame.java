/*
 * Gathers an int state with seventeen public slots: two _syn flags, two other booleans, six
 * Objects, two BStrings, and one each of TypedescValue, ArrayValue, XMLValue, MapValue and
 * ErrorValue. The class does no work itself, so each slot holds whatever outside code last stored
 * there, or its Java default.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketConnector_pushTextFrame {

    public int state;

    public Object _1;
    public boolean _syn1;
    public boolean _3;
    public Object _2;
    public boolean _syn0;
    public BString _4;
    public BString _15;
    public boolean _6;
    public Object _28;
    public TypedescValue _19;
    public ArrayValue _9;
    public XMLValue _32;
    public MapValue _20;
    public ErrorValue _16;
    public Object _8;
    public Object _25;
    public Object _21;
}
