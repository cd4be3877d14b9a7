/*
 * Holds two Objects, a BString, a boolean and a state number.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.api.BString;

public class StringReader_readJsonFrame {
    public Object _1;
    public BString _2;
    public Object _3;
    public boolean _4;
    public int state;
}
