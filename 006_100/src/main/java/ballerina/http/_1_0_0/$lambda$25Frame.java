/*
 * Holder with no behaviour: an int state plus four string, map, boolean, object and long slots.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class $lambda$25Frame {
    public int state;
    public BString _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _2;
    public BString _3;
    public Object _4;
    public BString _6;
    public long _7;
}
