/*
 * Carries an int state and nine typed slots, among them an ObjectValue, a MapValue and a
 * TypedescValue. The class has no methods, so outside code makes every read and write.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketCaller_$init$Frame {

    public int state;

    public boolean _9;
    public BString _2;
    public Object _1;
    public ObjectValue _19;
    public BString _4;
    public Object _5;
    public MapValue _16;
    public TypedescValue _15;
    public Object _6;
}
