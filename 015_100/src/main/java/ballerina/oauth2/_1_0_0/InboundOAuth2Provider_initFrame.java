/*
 * Public holder of an Object, a MapValue, a boolean, a BString and an int state, with no methods.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class InboundOAuth2Provider_initFrame {

    public Object _1;

    public MapValue _2;

    public boolean _syn0;

    public BString _5;

    public int state;

}
