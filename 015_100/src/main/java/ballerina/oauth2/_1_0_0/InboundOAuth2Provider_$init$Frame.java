/*
 * Public holder of an Object, a MapValue, a boolean and an int state.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class InboundOAuth2Provider_$init$Frame {

    public Object _1;

    public MapValue _2;

    public boolean _syn0;

    public int state;

}
