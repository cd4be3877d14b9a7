package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of setRequestCacheControlHeader while its strand is yielded.
 */
public class setRequestCacheControlHeaderFrame {
    /**
     * A new frame holds 0, null and false in every field until the method that yields fills it.
     */
    public int state;
    public Object _0;
    public ObjectValue _1;
    public Object _2;
    public BString _5;
    public boolean _6;
    public boolean _11;
    public ObjectValue _14;
    public BString _16;
    public Object _17;
    public boolean _syn0;
}
