/*
 * Gathers an int state and sixteen typed slots: two _syn flags, one other boolean, three BStrings,
 * six Objects, two MapValues, a TypedescValue and an ObjectValue. The class has no methods, so
 * every read and write happens in outside code, and nothing guards concurrent access.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketClient_$init$Frame {

    public int state;

    public boolean _13;
    public BString _2;
    public Object _1;
    public Object _9;
    public boolean _syn1;
    public Object _3;
    public BString _8;
    public boolean _syn0;
    public Object _5;
    public MapValue _38;
    public TypedescValue _23;
    public Object _19;
    public MapValue _24;
    public BString _6;
    public Object _10;
    public ObjectValue _27;
}
