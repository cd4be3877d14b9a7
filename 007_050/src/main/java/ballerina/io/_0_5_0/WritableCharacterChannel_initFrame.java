/*
 * Holds a result slot, an ObjectValue and a BString with _syn flags, another BString, an Object
 * and a state.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class WritableCharacterChannel_initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public BString _4;
    public Object _5;
    public int state;
}
