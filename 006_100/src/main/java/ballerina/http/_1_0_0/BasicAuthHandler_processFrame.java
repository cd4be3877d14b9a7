/*
 * Holds three BString values, three long values, two ObjectValues, two Object values, two booleans
 * and an ErrorValue in public fields, with no methods to guard them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class BasicAuthHandler_processFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public BString _3;
    public BString _6;
    /**
     * The three long fields start at 0 and hold 64-bit integers, so no boxing is needed to read
     * them.
     */
    public long _9;
    public long _10;
    public long _12;
    public BString _13;
    public Object _17;
    public boolean _21;
    public Object _23;
    public ObjectValue _24;
    public ErrorValue _34;
    public int state = 0;
}
