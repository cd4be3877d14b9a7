/*
 * Holds an int state, four BString slots, an Object, an ArrayValue, a boolean and three long
 * slots; the longs start at 0 and the references start null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

public class RequestCacheControl_buildCacheControlDirectivesFrame {
    public int state;
    public BString _9;
    public BString _1;
    public Object _52;
    public ArrayValue _2;
    public BString _50;
    /**
     * This long and the two below start at 0, so a stored zero cannot be told from an unset slot.
     */
    public long _46;
    public boolean _7;
    public BString _49;
    public long _4;
    public long _5;
}
