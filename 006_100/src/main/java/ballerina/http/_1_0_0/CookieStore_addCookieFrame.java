package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of CookieStore.addCookie across a yield: the parameters, the cookies in work, the
 * index reached and the outcome of the call that yielded.
 */
public class CookieStore_addCookieFrame {
    /**
     * Resume point. The long _7 is primitive, so it reads 0, not null, until stored.
     */
    public int state;
    public Object _0;
    public ObjectValue _1;
    public ArrayValue _2;
    public MapValue _3;
    public BString _4;
    public BString _5;
    public ArrayValue _6;
    public long _7;
    public Object _8;
}
