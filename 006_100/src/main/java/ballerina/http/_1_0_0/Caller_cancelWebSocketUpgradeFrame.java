/*
 * Keeps an Object value, a long, a BString, two booleans and an int state starting at 0, all as
 * public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class Caller_cancelWebSocketUpgradeFrame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public int state = 0;
}
