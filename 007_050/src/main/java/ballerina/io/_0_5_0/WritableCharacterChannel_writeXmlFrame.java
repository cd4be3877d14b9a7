/*
 * Holds a result slot, an XMLValue with its _syn flag and a state number.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.XMLValue;

public class WritableCharacterChannel_writeXmlFrame {
    public Object _1;
    public XMLValue _2;
    public boolean _syn0;
    public int state;
}
