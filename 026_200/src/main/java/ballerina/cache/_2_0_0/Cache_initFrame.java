package ballerina.cache._2_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals of a suspended Cache init call; state selects the case to resume at.
 */
public class Cache_initFrame {
    /**
     * All seven locals and state are restored together when init resumes after a yield.
     */
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public MapValue _3;
    public long _4;
    public double _5;
    public long _6;
    public int state;
}
