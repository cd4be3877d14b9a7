/*
 * Public holder for an Object, a MapValue, a boolean and a state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class OutboundBasicAuthProvider_inspectFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public int state;
}
