/*
 * Collects an int state and nineteen public slots, mixing strings, arrays, a map, object
 * references, plain Objects, two booleans and a long. Nothing in this class sets or checks them,
 * so a fresh instance holds 0, false or null in each until outside code assigns values.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request parseCacheControlHeader function frame object.
 */
public class Request_parseCacheControlHeaderFrame {
    public int state;
    public Object _1;
    public BString _3;
    public boolean _4;
    public boolean _5;
    public ObjectValue _7;
    public ObjectValue _8;
    public Object _11;
    public BString _13;
    public ArrayValue _17;
    public ArrayValue _21;
    public ObjectValue _23;
    public ObjectValue _26;
    public Object _27;
    public Object _31;
    public BString _34;
    public MapValue _36;
    public BString _43;
    public long _76;
    public Object _101;
}
