/*
 * Holds a result slot, a long with its _syn flag, a BString, an Object, a boolean and a state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.api.BString;

public class StringReader_readCharFrame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    public BString _3;
    public Object _4;
    public boolean _5;
    public int state;
}
