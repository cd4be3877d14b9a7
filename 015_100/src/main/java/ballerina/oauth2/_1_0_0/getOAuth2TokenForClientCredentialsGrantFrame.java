package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A method-free mutable holder of MapValue, BString, boolean, ErrorValue, FPValue and Object
 * slots, ending with an int state. Its declared field names and types match the password-grant
 * holder one for one. A change to either layout therefore leaves the two out of step unless both
 * are edited.
 */
public class getOAuth2TokenForClientCredentialsGrantFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public BString _3;
    public BString _6;
    public boolean _9;
    public BString _10;
    public BString _11;
    public Object _12;
    public BString _18;
    public ErrorValue _24;
    public FPValue _29;
    public Object _30;
    public Object _36;
    public Object _39;
    public Object _46;
    public BString _49;
    public BString _50;
    public Object _51;
    public BString _57;
    /**
     * This is one of three ErrorValue slots here. All are plain fields and default to null.
     */
    public ErrorValue _63;
    public Object _69;
    public ErrorValue _75;
    public int state;
}
