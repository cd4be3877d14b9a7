/*
 * Holds saved locals in public typed fields: one StreamValue, two ObjectValue, four TypedescValue,
 * three MapValue and two BString slots, beside Object and boolean ones, plus an int state that a
 * new instance sets to 0.
 */
package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class nextFrame {
	public Object _0;
	public StreamValue _1;
	public boolean _syn0;
	public ObjectValue _2;
	public ObjectValue _4;
	public Object _5;
	public Object _7;
	public Object _8;
	public Object _11;
	public boolean _12;
	public Object _16;
	public TypedescValue _21;
	public TypedescValue _23;
	public TypedescValue _24;
	public TypedescValue _25;
	public MapValue _26;
	public BString _27;
	public Object _28;
	public MapValue _29;
	public BString _31;
	public MapValue _32;
	public int state;
}
