/*
 * Holds four BString values, three long values, two ObjectValues, two Object values, two booleans
 * and an ErrorValue in public fields. It has one more BString than BasicAuthHandler_processFrame,
 * so its later field names differ.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class BearerAuthHandler_processFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public BString _3;
    public BString _6;
    public BString _8;
    /**
     * These three long fields start at 0 and hold 64-bit integers.
     */
    public long _10;
    public long _11;
    public long _13;
    public BString _14;
    public Object _16;
    public boolean _20;
    public Object _22;
    public ObjectValue _23;
    public ErrorValue _33;
    public int state = 0;
}
