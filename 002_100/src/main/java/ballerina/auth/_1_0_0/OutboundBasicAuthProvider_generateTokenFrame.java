/*
 * Plain public holder of Object, BString, boolean and two MapValue slots, plus an integer state;
 * it carries no logic.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class OutboundBasicAuthProvider_generateTokenFrame {

    public Object _1;
    public Object _2;
    public BString _5;
    public boolean _6;
    public Object _8;
    public MapValue _10;
    public MapValue _19;
    public int state;
}
