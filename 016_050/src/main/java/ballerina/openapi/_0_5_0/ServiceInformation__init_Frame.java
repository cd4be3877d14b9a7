/*
 * Saved locals of ServiceInformation__init_: result, self, contract strings, each list's value and
 * array, an index, a flag and the state to resume at.
 */
package ballerina.openapi._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class ServiceInformation__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public Object _5;
    public ArrayValue _6;
    public long _7;
    public Object _10;
    public ArrayValue _11;
    public Object _15;
    public ArrayValue _16;
    public Object _20;
    public ArrayValue _21;
    public boolean _25;
    public int state;
}
