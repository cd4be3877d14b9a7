/*
 * Plain holder with no methods: public Object, BString, boolean, MapValue and ErrorValue slots
 * plus an int state, each written and read directly.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class OutboundOAuth2Provider_generateTokenFrame {

    public Object _1;

    public Object _2;

    public BString _5;

    public boolean _6;

    public Object _8;

    public MapValue _10;

    public Object _19;

    public Object _20;

    public MapValue _22;

    public ErrorValue _32;

    public int state;

}
