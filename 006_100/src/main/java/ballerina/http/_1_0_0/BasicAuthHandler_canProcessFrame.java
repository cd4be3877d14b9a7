/*
 * Keeps two booleans, an ObjectValue and two BString values in public fields, beside an int state
 * that starts at 0; no methods act on them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class BasicAuthHandler_canProcessFrame {
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public BString _4;
    public boolean _5;
    public BString _6;
    public int state = 0;
}
