package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpTimeoutError initializer - __init.
 */
public class HttpTimeoutError__init_Frame {
    /**
     * The state field starts at 0.
     */
    public int state;
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public Object _5;
    public Object _6;
    /**
     * The _9 field is a primitive long, so it defaults to 0 rather than null.
     */
    public long _9;
}
