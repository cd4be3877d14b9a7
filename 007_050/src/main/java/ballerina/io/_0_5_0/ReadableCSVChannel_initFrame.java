/*
 * Holds nine Object slots, five ObjectValues, three BStrings, four booleans, one long and an int
 * state. Its first eight fields match ReadableCSVChannel_$init$Frame in name, type and order.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class ReadableCSVChannel_initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public long _6;
    public boolean _syn2;
    public BString _5;
    public Object _9;
    public BString _10;
    public boolean _11;
    public Object _12;
    public ObjectValue _13;
    public Object _18;
    public ObjectValue _27;
    public BString _32;
    public Object _33;
    public ObjectValue _42;
    public Object _47;
    public ObjectValue _52;
    public Object _59;
    public Object _65;
    public int state;
}
