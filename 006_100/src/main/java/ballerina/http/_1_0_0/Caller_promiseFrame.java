package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Keeps an Object value, an ObjectValue, one boolean and an int state starting at 0, all as public
 * fields.
 */
public class Caller_promiseFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public int state = 0;
}
