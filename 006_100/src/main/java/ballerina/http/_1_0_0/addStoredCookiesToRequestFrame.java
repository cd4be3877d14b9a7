/*
 * Has the same shape as the cookie-store frame: a holder with no methods, made of an int state and
 * public slots. Two slots are long, and the others are strings, objects, an array and boolean
 * flags.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of addStoredCookiesToRequest while its strand is yielded.
 */
public class addStoredCookiesToRequestFrame {
    public int state;
    public Object _0;
    public BString _1;
    public BString _2;
    public Object _3;
    public ObjectValue _4;
    public ArrayValue _5;
    public long _7;
    public boolean _8;
    public ObjectValue _10;
    public long _15;
    public Object _22;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public boolean _syn3;
}
