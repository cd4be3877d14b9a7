package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A plain holder that opens with a boolean slot, unlike most holders here. It then mixes MapValue,
 * long, BString, FPValue and Object fields and ends with an int state. The long slots start at 0
 * and the references at null, because the class has no constructor logic. Any code reading them
 * before assignment sees those defaults.
 */
public class isOAuth2CacheEntryValidFrame {
    public boolean _0;
    public MapValue _1;
    public boolean _syn0;
    public long _2;
    public BString _5;
    public long _7;
    public boolean _8;
    public FPValue _9;
    public Object _10;
    public long _12;
    public MapValue _14;
    public Object _20;
    public Object _23;
    public int state;
}
