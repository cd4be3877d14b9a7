/*
 * Declares the same field names and types as BasicAuthHandler_prepareFrame, all public, with no
 * methods; each field keeps whatever was last written to it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class BearerAuthHandler_prepareFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public BString _6;
    public boolean _7;
    public Object _9;
    public ObjectValue _10;
    public BString _17;
    public BString _18;
    public BString _20;
    public Object _21;
    /**
     * Because this field is typed as ErrorValue, it accepts only error values and starts as null.
     */
    public ErrorValue _24;
    public int state = 0;
}
