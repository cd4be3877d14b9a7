/*
 * Holds a result slot, an ArrayValue with its _syn flag, a boolean, an Object, a BString, an
 * ObjectValue and a state number.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class WritableCSVChannel_writeFrame {
    public Object _1;
    public ArrayValue _2;
    public boolean _syn0;
    public boolean _3;
    public Object _4;
    public BString _5;
    public ObjectValue _6;
    public int state;
}
