/*
 * Public holder for an Object, a MapValue and an integer state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class OutboundAuthProvider_inspectFrame {

    public Object _1;
    public MapValue _2;
    public int state;
}
