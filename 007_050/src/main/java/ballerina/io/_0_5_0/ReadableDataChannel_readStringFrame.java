/*
 * Holds a result slot, a long, a BString, two _syn flags and a state number.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.api.BString;

public class ReadableDataChannel_readStringFrame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public int state;
}
