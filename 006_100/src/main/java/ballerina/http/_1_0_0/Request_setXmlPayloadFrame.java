/*
 * Holds an int state, an XML value, a string, two booleans, an object reference and three plain
 * Object slots as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request setXmlPayload function frame object.
 */
public class Request_setXmlPayloadFrame {
    public int state;
    public Object _1;
    public XMLValue _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public ObjectValue _5;
    public Object _11;
    public Object _14;
}
