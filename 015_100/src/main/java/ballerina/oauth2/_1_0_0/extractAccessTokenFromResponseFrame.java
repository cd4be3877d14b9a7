package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A method-free holder of public slots: ObjectValue, MapValue, several long values, BString,
 * boolean, FPValue and many untyped Object fields, ending with an int state. A boolean follows
 * each of the first three typed slots. The class has no constructor logic, so every field starts
 * at its Java default.
 */
public class extractAccessTokenFromResponseFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public long _4;
    public BString _6;
    public long _7;
    public boolean _8;
    public Object _9;
    public FPValue _14;
    public Object _15;
    public Object _16;
    public Object _20;
    public BString _22;
    public Object _23;
    public Object _29;
    public Object _32;
    public BString _38;
    public Object _39;
    public Object _59;
    public int state;
}
