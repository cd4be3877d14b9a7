/*
 * Holds two Objects, a boolean, a BString, an ObjectValue and a state number, without _syn flags.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class WritableCSVChannel_closeFrame {
    public Object _1;
    public boolean _2;
    public Object _3;
    public BString _4;
    public ObjectValue _5;
    public int state;
}
