/*
 * Public, method-free holder for Object and BString slots, two booleans, an ErrorValue, two
 * ArrayValues and two longs, plus an integer state that starts at 0.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

public class extractUsernameAndPasswordFrame {

    public Object _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _5;
    public BString _7;
    public ErrorValue _8;
    public BString _10;
    public Object _14;
    public ArrayValue _15;
    public ArrayValue _20;
    public long _25;
    public long _27;
    public Object _34;
    public Object _38;
    public int state;
}
