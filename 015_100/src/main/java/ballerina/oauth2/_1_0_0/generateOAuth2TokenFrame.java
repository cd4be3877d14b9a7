package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * A small mutable holder: Object and MapValue slots, two booleans after the first typed slots,
 * another boolean, and an int state. It has no methods.
 */
public class generateOAuth2TokenFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public boolean _3;
    public MapValue _5;
    public Object _10;
    public MapValue _12;
    public MapValue _16;
    public int state;
}
