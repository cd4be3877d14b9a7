package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Keeps an Object value, two ObjectValues, two booleans and an int state starting at 0, all public
 * and with no methods.
 */
public class Caller_pushPromisedResponseFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public int state = 0;
}
