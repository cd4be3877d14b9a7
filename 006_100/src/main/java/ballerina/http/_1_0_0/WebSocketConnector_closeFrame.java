/*
 * Holds an int state and twenty-eight public slots: four longs, three _syn flags, six other
 * booleans, seven Objects, five BStrings, and one each of MapValue, TypedescValue and ErrorValue.
 * With no methods or locking, only outside code sets and reads them, and a new instance starts
 * with zeros, false flags and null references.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketConnector_closeFrame {

    public int state;

    public boolean _syn1;
    public Object _1;
    public boolean _syn0;
    public Object _2;
    public Object _5;
    public BString _53;
    public Object _66;
    public boolean _13;
    public boolean _14;
    public BString _51;
    public MapValue _65;
    public BString _70;
    public boolean _12;
    public TypedescValue _64;
    public BString _52;
    public ErrorValue _61;
    public boolean _33;
    public BString _57;
    public boolean _syn2;
    public Object _7;
    public boolean _10;
    public Object _54;
    public Object _62;
    public long _15;
    public boolean _20;
    public long _17;
    public long _8;
    public long _4;
}
