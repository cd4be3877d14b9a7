/*
 * Holds a result slot, an ObjectValue and an Object with two _syn flags, a BString and a state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class WritableDataChannel_$init$Frame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public BString _4;
    public int state;
}
