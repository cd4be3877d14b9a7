/*
 * A bare holder with no methods: fourteen public fields of object, map, string and boolean types
 * plus an int state, all set and read directly by whatever code keeps the frame.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of validateOAuth2Token.
 */
public class validateOAuth2TokenFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public Object _4;
    public ObjectValue _5;
    public BString _6;
    public Object _7;
    public ObjectValue _8;
    public Object _9;
    public MapValue _10;
    public MapValue _11;
    public int state;
}
