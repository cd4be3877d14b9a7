package ballerina.cache._2_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of a suspended Cache put call; each _syn flag belongs to the parameter before it.
 */
public class Cache_putFrame {
    public Object _1;
    /**
     * _2, _3 and _4 line up with put's string, any and int parameters, and each is followed by its
     * _syn flag.
     */
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public long _4;
    public boolean _syn2;
    public int state;
}
