/*
 * Gathers an int state and fourteen public slots of plain Objects, an object reference, errors, a
 * typedesc, a map, strings and a boolean. Its fields match those of the getJsonPayload and
 * getXmlPayload frames in name and type, with one added string slot, _35.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request getTextPayload function frame object.
 */
public class Request_getTextPayloadFrame {
    public int state;
    public Object _1;
    public Object _2;
    public boolean _5;
    public Object _9;
    public ObjectValue _10;
    public Object _16;
    public ErrorValue _17;
    public Object _19;
    public BString _23;
    public ErrorValue _27;
    public TypedescValue _31;
    public MapValue _32;
    public Object _33;
    public BString _35;
}
