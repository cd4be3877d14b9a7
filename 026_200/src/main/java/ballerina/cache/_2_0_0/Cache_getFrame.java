package ballerina.cache._2_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of a suspended Cache get call; state selects the case to resume at.
 */
public class Cache_getFrame {
    public Object _1;
    /**
     * _2 has the BString type of get's single string parameter, which is kept across a yield.
     */
    public BString _2;
    public boolean _syn0;
    public int state;
}
