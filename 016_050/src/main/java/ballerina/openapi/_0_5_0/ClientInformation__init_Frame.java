/*
 * Saved locals of ClientInformation__init_: result, self, a flag, a key and state.
 */
package ballerina.openapi._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class ClientInformation__init_Frame {
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public BString _4;
    public int state;
}
