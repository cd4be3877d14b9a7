/*
 * Holds an int state, a _syn flag, a long, an ArrayValue, a MapValue, two Objects and two
 * BStrings, each left at its Java default until assigned.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class WebSocketFailoverClient_initFrame {

    public int state;

    public Object _1;
    public MapValue _2;
    public Object _11;
    public BString _9;
    public boolean _syn0;
    public ArrayValue _3;
    public BString _5;
    public long _6;
}
