package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A method-free holder of Object, MapValue, boolean and BString slots with an int state. A boolean
 * follows each of the first two slots. Every field is public and mutable, and none has an
 * initializer, so the first reads return null, false or 0.
 */
public class inspectAuthTokenForOAuth2Frame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public boolean _3;
    public MapValue _6;
    public BString _8;
    public Object _14;
    public MapValue _17;
    public MapValue _25;
    public BString _31;
    public MapValue _32;
    public int state;
}
