/*
 * Holds an int state, a BString, an Object, a boolean and a long, starting at null, null, false
 * and 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class RequestCacheControl_$init$Frame {
    public int state;
    public BString _4;
    public Object _1;
    public boolean _2;
    public long _14;
}
