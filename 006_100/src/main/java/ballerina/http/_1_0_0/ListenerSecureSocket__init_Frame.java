package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals for a record init function; it has many fields because every local that must
 * survive a pause needs its own slot.
 */
public class ListenerSecureSocket__init_Frame {
    /**
     * Resume point within the function; a fresh frame starts at zero, and each later value must
     * match a suspension point in the function.
     */
    public int state;
    // localvar
    public MapValue $__self;
    // localvar
    public Object _1;
    // localvar
    public Object _2;
    // localvar
    public Object _3;
    // localvar
    public Object _6;
    // localvar
    public Object _22;
    // localvar
    public Object _26;
    // localvar
    public Object _49;
    // localvar
    public Object _53;
    // localvar
    public Object _57;
    // localvar
    public BString _5;
    // localvar
    public BString _12;
    // localvar
    public BString _34;
    // localvar
    public BString _35;
    // localvar
    public BString _36;
    // localvar
    public BString _37;
    // localvar
    public BString _38;
    // localvar
    public BString _39;
    // localvar
    public BString _40;
    // localvar
    public boolean _46;
    // localvar
    public ArrayValue _30;
    // localvar
    public long _31;
}
