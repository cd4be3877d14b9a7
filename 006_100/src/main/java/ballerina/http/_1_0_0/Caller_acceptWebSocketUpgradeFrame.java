package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Keeps an Object value, a MapValue, one boolean and an int state starting at 0, all public.
 */
public class Caller_acceptWebSocketUpgradeFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public int state = 0;
}
