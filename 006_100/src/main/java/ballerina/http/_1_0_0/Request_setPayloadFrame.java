/*
 * Groups an int state with twenty public slots. Thirteen are typed plain Object, and the rest are
 * an XML value, two arrays, a string, an object reference and two booleans. Java checks no
 * narrower type when an Object slot is assigned, so any code that reads one must cast it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request setPayload function frame object.
 */
public class Request_setPayloadFrame {
    public int state;
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public boolean _3;
    public BString _6;
    public Object _8;
    public Object _10;
    public XMLValue _13;
    public Object _15;
    public Object _17;
    public ArrayValue _20;
    public Object _22;
    public Object _24;
    public Object _27;
    public Object _29;
    public Object _31;
    public ObjectValue _34;
    public Object _36;
    public ArrayValue _38;
    public Object _40;
}
