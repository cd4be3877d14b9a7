/*
 * Holds an int state, four Object slots, a MapValue, a TypedescValue, a BString, two ErrorValue
 * slots, an ObjectValue and a boolean, all public and unset at creation.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class Request_getBinaryPayloadFrame {
    public int state;
    public Object _1;
    public Object _9;
    public Object _25;
    public MapValue _24;
    public TypedescValue _23;
    public BString _15;
    /**
     * Both ErrorValue slots start null, so a reader must check before use.
     */
    public ErrorValue _19;
    public ErrorValue _20;
    public ObjectValue _10;
    public boolean _5;
    public Object _2;
}
