/*
 * Holds an int state and thirteen slots: a _syn flag, another boolean, three MapValues, four
 * Objects, two BStrings, a TypedescValue and an ObjectValue. Every field is public, so any code
 * can change any field without coordination.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_$init$Frame {

    public int state;

    public boolean _10;
    public MapValue _2;
    public Object _1;
    public BString _3;
    public Object _7;
    public boolean _syn0;
    public Object _16;
    public TypedescValue _20;
    public MapValue _35;
    public MapValue _21;
    public Object _6;
    public BString _5;
    public ObjectValue _27;
}
