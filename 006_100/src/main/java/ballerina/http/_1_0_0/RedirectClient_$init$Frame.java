/*
 * Holds an int state, an Object, two BString, two MapValue and one ObjectValue slot, a long and
 * four boolean flags; the flags start false, the long and state 0, and the references null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_$init$Frame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _8;
    public MapValue _3;
    public MapValue _4;
    public ObjectValue _5;
    /**
     * Starts at 0 like every long field here, so a stored zero and an unset value look alike.
     */
    public long _6;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public boolean _syn3;
}
