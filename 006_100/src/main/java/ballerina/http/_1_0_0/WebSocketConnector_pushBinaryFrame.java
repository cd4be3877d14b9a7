/*
 * Keeps an int state, the flags _3, _syn0 and _syn1, an Object and an ArrayValue, all public and
 * mutable.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class WebSocketConnector_pushBinaryFrame {

    public int state;

    public boolean _3;
    public boolean _syn1;
    public Object _1;
    public boolean _syn0;
    public ArrayValue _2;
}
