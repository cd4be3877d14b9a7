/*
 * Keeps a MapValue named $__self with a boolean, a BString, a long, a double and three Object
 * values in public fields, and has no methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class CacheConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public BString _4;
    public long _8;
    /**
     * Starts at 0.0, the Java default for a double.
     */
    public double _11;
    public Object _14;
    public Object _15;
    public int state = 0;
}
