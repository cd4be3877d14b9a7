/*
 * Public fields only, with no behaviour: an int state and the saved values of
 * WebSocketFailoverClient.pushText while its strand is suspended.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_pushTextFrame {

    public int state;

    public Object _1;
    public boolean _syn1;
    public boolean _3;
    public Object _2;
    public boolean _syn0;
    public ObjectValue _5;
    public BString _7;
}
