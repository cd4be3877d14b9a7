/*
 * Holds an int state, two Object, two BString and one ObjectValue slot plus two boolean flags,
 * each starting at its default.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class Request_addHeaderFrame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _3;
    public ObjectValue _4;
    public Object _10;
    public boolean _syn0;
    public boolean _syn1;
}
