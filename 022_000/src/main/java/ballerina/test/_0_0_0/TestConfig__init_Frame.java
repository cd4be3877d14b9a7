/*
 * Holds an int state, a MapValue $__self and two ArrayValue slots among others; the long and
 * boolean slots default to 0 and false.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class TestConfig__init_Frame {
    public int state;
    public Object _1;
    public BString _11;
    public BString _4;
    public long _6;
    public ArrayValue _5;
    public MapValue $__self;
    public boolean _2;
    public ArrayValue _18;
}
