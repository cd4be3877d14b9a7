/*
 * Holds an int state, an Object, a _syn flag and an ArrayValue.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class WebSocketConnector_pingFrame {

    public int state;

    public Object _1;
    public boolean _syn0;
    public ArrayValue _2;
}
