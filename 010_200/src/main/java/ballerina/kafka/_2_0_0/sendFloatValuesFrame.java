/*
 * A fields-only holder whose members start as null, false or 0. It has the same layout as the
 * custom-values holder, including its seven _syn flags and the trailing slots _17 to _84. The one
 * difference is that _2 is a primitive double.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of sendFloatValues kept between a strand yield and its resume.
 */
public class sendFloatValuesFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public double _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public Object _5;
    public boolean _syn4;
    public Object _6;
    public boolean _syn5;
    public BString _7;
    public boolean _syn6;
    public boolean _8;
    public BString _17;
    public ErrorValue _30;
    public long _39;
    public double _54;
    public ArrayValue _69;
    public MapValue _84;
    public int state;
}
