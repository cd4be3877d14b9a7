package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A plain holder of MapValue, BString, boolean, FPValue, ErrorValue and Object slots, with an int
 * state last. It follows the same opening pattern as the client-credentials and password holders:
 * Object, MapValue, a boolean, MapValue, a boolean, then two BStrings. After that it adds extra
 * slots, such as the second boolean and further Object fields, so its layout is not
 * interchangeable with theirs.
 */
public class getOAuth2TokenForDirectTokenModeFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public BString _3;
    public BString _6;
    public boolean _9;
    public Object _10;
    public boolean _14;
    public BString _19;
    public FPValue _23;
    public Object _24;
    public BString _28;
    public BString _29;
    public Object _30;
    public BString _36;
    public ErrorValue _42;
    public Object _48;
    public Object _54;
    public Object _57;
    public Object _64;
    public BString _67;
    public BString _68;
    public Object _69;
    public BString _75;
    public ErrorValue _81;
    public Object _87;
    /**
     * Like every reference here, these ErrorValue fields start null and nothing enforces their
     * assignment.
     */
    public ErrorValue _93;
    public int state;
}
