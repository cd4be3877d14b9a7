/*
 * Groups a MapValue, an int state and one Object slot as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class WebSocketClientConfiguration__init_Frame {

    public MapValue $__self;
    public int state;

    public Object _1;
}
