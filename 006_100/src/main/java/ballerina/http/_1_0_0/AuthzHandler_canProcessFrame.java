/*
 * Plain holder of object, map, text and boolean slots plus a state number; fields never set stay
 * null, false or zero.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class AuthzHandler_canProcessFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public boolean _3;
    public Object _4;
    public MapValue _5;
    public BString _6;
    public int state;
}
