/*
 * Holds one int state and seven typed slots as public fields, with no methods, so all reads and
 * writes come from outside code.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request getCookies function frame object.
 */
public class Request_getCookiesFrame {
    public int state;
    public ArrayValue _1;
    public BString _2;
    public ArrayValue _4;
    public long _6;
    public BString _8;
    public boolean _9;
    public BString _12;
}
