/*
 * Holds saved locals in public typed fields: two TypedescValue, three MapValue and two FPValue
 * slots alongside StreamValue, BString, boolean and Object ones, plus an int state. A new instance
 * starts with null, false and 0.
 */
package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class _anonType_6_nextFrame {
	public Object _1;
	public Object _2;
	public StreamValue _4;
	public BString _6;
	public Object _7;
	public boolean _8;
	public FPValue _11;
	public Object _13;
	public FPValue _16;
	public Object _18;
	public Object _22;
	public Object _23;
	public MapValue _24;
	public TypedescValue _31;
	public TypedescValue _32;
	public MapValue _33;
	public MapValue _36;
	public int state;
}
