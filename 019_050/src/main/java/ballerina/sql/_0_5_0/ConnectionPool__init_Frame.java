/*
 * Holds a self map, a state number and typed slots for two longs, two doubles, a decimal and a
 * string, with no behaviour.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class ConnectionPool__init_Frame {

    public Object _1;
    public MapValue $__self;
    public BString _2;
    public long _3;
    public long _4;
    public DecimalValue _7;
    public double _9;
    public double _10;
    public int state;

    // Carries local values saved when the strand yields.
}
