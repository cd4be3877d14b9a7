/*
 * Groups an int state with twelve public slots: four strings, three arrays, three longs, a boolean
 * and one plain Object. The longs start at 0, the boolean at false and the references at null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * ResponseCacheControl buildCacheControlDirectives function frame object.
 */
public class ResponseCacheControl_buildCacheControlDirectivesFrame {
    public int state;
    public BString _1;
    public ArrayValue _2;
    public long _4;
    public long _5;
    public boolean _7;
    public BString _9;
    public ArrayValue _20;
    public BString _22;
    public BString _24;
    public ArrayValue _52;
    public long _77;
    public Object _83;
}
