/*
 * Holds a result slot, an ArrayValue and a long, each with a _syn flag, and a state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ArrayValue;

public class WritableByteChannel_writeFrame {
    public Object _1;
    public ArrayValue _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public int state;
}
