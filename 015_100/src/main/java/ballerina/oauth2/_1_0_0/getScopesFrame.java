package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A small holder whose first slot is an ArrayValue rather than the Object that opens most holders
 * here. It is followed by an Object, two booleans, a long, three BStrings and an int state.
 */
public class getScopesFrame {
    public ArrayValue _0;
    public Object _1;
    public boolean _syn0;
    public boolean _2;
    public long _5;
    public BString _6;
    public BString _8;
    public BString _10;
    public int state;
}
