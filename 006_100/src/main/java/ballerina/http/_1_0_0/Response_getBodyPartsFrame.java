/*
 * Has the same eleven slots as the getBinaryPayload frame, by name and type, alongside an int
 * state. All are public and start at 0, false or null until outside code assigns them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Response getBodyParts function frame object.
 */
public class Response_getBodyPartsFrame {
    public int state;
    public Object _1;
    public Object _2;
    public boolean _5;
    public Object _9;
    public ObjectValue _10;
    public BString _15;
    public ErrorValue _19;
    public ErrorValue _20;
    public TypedescValue _23;
    public MapValue _24;
    public Object _25;
}
