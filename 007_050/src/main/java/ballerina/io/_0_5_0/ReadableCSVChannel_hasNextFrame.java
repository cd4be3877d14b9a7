/*
 * Holds two booleans, three Object slots, a BString, an ObjectValue, two ErrorValues, a
 * TypedescValue, a MapValue and an int state. Unlike the other frames here, its _1 field is a
 * boolean rather than an Object.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class ReadableCSVChannel_hasNextFrame {
    public boolean _1;
    public Object _2;
    public BString _5;
    public boolean _6;
    public ObjectValue _8;
    public ErrorValue _11;
    public ErrorValue _14;
    public Object _15;
    public TypedescValue _17;
    public MapValue _18;
    public Object _19;
    public int state;
}
