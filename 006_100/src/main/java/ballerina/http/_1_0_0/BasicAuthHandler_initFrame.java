/*
 * Keeps two Object fields, a boolean, one BString and an int state starting at 0, all public and
 * without methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class BasicAuthHandler_initFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public BString _5;
    public int state = 0;
}
