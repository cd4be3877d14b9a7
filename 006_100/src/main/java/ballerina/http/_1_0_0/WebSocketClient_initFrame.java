/*
 * Collects an int state with fifteen slots: two _syn flags, one other boolean, two BStrings, six
 * Objects, three MapValues and a TypedescValue. Unset slots keep their Java defaults, so
 * references read as null and flags as false until something assigns them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketClient_initFrame {

    public int state;

    public boolean _9;
    public BString _2;
    public Object _1;
    public MapValue _11;
    public Object _13;
    public MapValue _14;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public Object _15;
    public boolean _syn0;
    public MapValue _24;
    public TypedescValue _20;
    public Object _18;
    public BString _8;
}
