package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Nearly the same layout as assertExactEqualsFrame: the same boolean, ArrayValue, long and
 * ErrorValue kinds, but with an extra Object _15 and higher-numbered BString and ErrorValue slots.
 */
public class assertEqualsFrame {
    public int state;
    /**
     * Together with _syn1 and _syn2, this gives three _syn flags, a count matched only by
     * assertExactEqualsFrame among these frames.
     */
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public Object _0;
    public Object _1;
    public Object _15;
    public BString _18;
    public BString _28;
    public BString _25;
    public BString _11;
    public ArrayValue _13;
    public BString _3;
    public ErrorValue _39;
    public BString _12;
    public BString _32;
    public Object _2;
    public long _14;
    public boolean _5;
    public boolean _10;
}
