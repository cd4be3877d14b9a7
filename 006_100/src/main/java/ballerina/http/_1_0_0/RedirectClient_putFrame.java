/*
 * Holds an int state, three Object, two BString and one ObjectValue slot plus three booleans, all
 * public, mutable and unset at creation.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_putFrame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _10;
    public Object _3;
    public Object _4;
    public Object _9;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _12;
    public ObjectValue _7;
}
