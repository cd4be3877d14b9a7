/*
 * Holds three BStrings with two _syn flags, an ArrayValue, an ObjectValue, three Objects, a
 * boolean, another BString and a state number.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class StringReader_initFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public BString _4;
    public ArrayValue _5;
    public Object _6;
    public boolean _7;
    public ObjectValue _8;
    public Object _9;
    public BString _10;
    public int state;
}
