package ballerina.config._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of getAsFloat while its strand is yielded: _0 is the result, _1 the key and _2 the
 * default, each with its flag, _3 whether the key is set and _4 the value read.
 */
public class getAsFloatFrame {
    /**
     * Only 1 or 2 is ever stored here: 1 redoes the contains check, 2 redoes the read.
     */
    public int state;
    public double _0;
    public BString _1;
    public boolean _syn0;
    public double _2;
    public boolean _syn1;
    public boolean _3;
    public Object _4;
}
