/*
 * Public fields of types Object, ObjectValue, boolean, MapValue and BString plus an int state,
 * with no parameter or return slots.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class getEncodingFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public BString _4;
    public int state;
}
