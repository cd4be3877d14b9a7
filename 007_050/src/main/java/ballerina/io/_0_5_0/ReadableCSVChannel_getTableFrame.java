/*
 * Holds an Object, a TypedescValue, an ArrayValue, a long, two boolean flags and an int state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.TypedescValue;

public class ReadableCSVChannel_getTableFrame {
    public Object _1;
    public TypedescValue _2;
    public boolean _syn0;
    public ArrayValue _3;
    public boolean _syn1;
    public long _5;
    public int state;
}
