/*
 * Plain holder with no methods: seven Object slots, two MapValues, two booleans, a BString, a long
 * and an ErrorValue, plus an int state, all public.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class OutboundOAuth2Provider_inspectFrame {

    public Object _1;

    public MapValue _2;

    public boolean _syn0;

    public Object _3;

    public BString _6;

    public boolean _7;

    public Object _10;

    public Object _13;

    public Object _14;

    public long _15;

    public Object _17;

    public Object _18;

    public MapValue _20;

    public ErrorValue _30;

    public int state;

}
