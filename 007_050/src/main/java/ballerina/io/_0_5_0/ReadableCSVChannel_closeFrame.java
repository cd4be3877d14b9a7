/*
 * Holds two Object slots, a boolean, a BString, an ObjectValue and an int state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class ReadableCSVChannel_closeFrame {
    public Object _1;
    public boolean _2;
    public Object _3;
    public BString _5;
    public ObjectValue _6;
    public int state;
}
