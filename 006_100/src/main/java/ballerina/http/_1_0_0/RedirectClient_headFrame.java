/*
 * Holds an int state, four Object, two BString and one ObjectValue slot plus three booleans, all
 * public with default starting values.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_headFrame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _12;
    public Object _3;
    public Object _5;
    public Object _6;
    public Object _11;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _14;
    public ObjectValue _9;
}
