/*
 * Holds an int state, a plain Object, a boolean, a string, a long and two arrays as public fields,
 * with no methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * ResponseCacheControl $init$ function frame object.
 */
public class ResponseCacheControl_$init$Frame {
    public int state;
    public Object _1;
    public boolean _2;
    public BString _4;
    public long _20;
    public ArrayValue _26;
    public ArrayValue _30;
}
