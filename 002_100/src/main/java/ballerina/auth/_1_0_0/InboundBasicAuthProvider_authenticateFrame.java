/*
 * Plain holder of public string, array, error, map, boolean, long and Object fields plus an int
 * state; it has no methods, so callers read and write every field directly.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class InboundBasicAuthProvider_authenticateFrame {

    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _4;
    public boolean _5;
    public ArrayValue _8;
    public ArrayValue _9;
    public Object _10;
    public ArrayValue _15;
    public ErrorValue _21;
    public BString _26;
    public long _29;
    public Object _30;
    public BString _31;
    public BString _36;
    public BString _38;
    public MapValue _39;
    public boolean _44;
    public boolean _46;
    public ArrayValue _55;
    public ArrayValue _57;
    public ArrayValue _58;
    public ArrayValue _71;
    public ArrayValue _84;
    public ArrayValue _96;
    public Object _104;
    public Object _106;
    public Object _108;
    public Object _111;
    /**
     * No constructor sets state, so a new instance starts at 0.
     */
    public int state;
}
