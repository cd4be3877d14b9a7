package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals for this method; there is one field for each local that must survive a pause, typed
 * as in the function so it can be restored without casts.
 */
public class Listener_initFrame {
    /**
     * Resume point within the method; zero starts from the top, and any other value must match a
     * suspension point in the function.
     */
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _3;
    // localvar
    public Object _5;
    // localvar
    public Object _10;
    // localvar
    public Object _13;
    // localvar
    public Object _29;
    // localvar
    public Object _41;
    // localvar
    public Object _57;
    // localvar
    public Object _66;
    // localvar
    public Object _67;
    // localvar
    public BString _6;
    // localvar
    public BString _8;
    // localvar
    public MapValue _9;
    // localvar
    public MapValue _19;
    // localvar
    public MapValue _31;
    // localvar
    public MapValue _38;
    // localvar
    public MapValue _56;
    // localvar
    public ErrorValue _49;
    // localvar
    public ErrorValue _52;
    // localvar
    public TypedescValue _15;
    // localvar
    public long _2;
    // localvar
    public boolean _syn1;
    // localvar
    public boolean _syn0;
    // localvar
    public boolean _14;
}
