/*
 * Keeps an int state, a BString, an Object and a boolean as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class WebSocketConnector_$init$Frame {

    public int state;

    public BString _4;
    public Object _1;
    public boolean _2;
}
