/*
 * Holder with no behaviour: an int state plus object, map, boolean and three string slots.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class $lambda$14Frame {
    public int state;
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _3;
    public BString _5;
    public BString _6;
}
