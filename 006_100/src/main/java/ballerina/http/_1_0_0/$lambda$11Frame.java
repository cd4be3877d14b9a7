/*
 * Holder with no behaviour: an int state plus public slots for two objects, a map, a boolean,
 * three strings, an array, a long and an object value.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class $lambda$11Frame {
    public int state;
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _3;
    public ArrayValue _5;
    public BString _4;
    public long _6;
    public Object _7;
    public BString _9;
    public ObjectValue _10;
}
