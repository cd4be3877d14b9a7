/*
 * Plain public holder of numbered object, map, text and boolean slots plus a state number, with no
 * methods, so callers set and read its fields directly.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class AttributeFilter_filterRequestFrame {
	public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public boolean _syn2;
    public MapValue _5;
    public Object _7;
    public BString _9;
    public MapValue _10;
    public MapValue _17;
    public BString _22;
    public MapValue _25;
    public int state;
}
