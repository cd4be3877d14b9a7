/*
 * Starts with the same six fields as ReadableDataChannel_$init$Frame, then adds a BString, an
 * Object and an int state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class ReadableDataChannel_initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public BString _5;
    public BString _6;
    public Object _12;
    public int state;
}
