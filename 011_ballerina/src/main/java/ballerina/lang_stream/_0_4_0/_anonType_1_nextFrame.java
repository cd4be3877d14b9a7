/*
 * Holds saved locals in public typed fields: Object, boolean, StreamValue, BString, MapValue and
 * two FPValue slots, plus an int state. Fields left unset keep the Java defaults of null, false or
 * 0.
 */
package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.api.BString;

public class _anonType_1_nextFrame {
	public Object _1;
	public boolean _2;
	public Object _3;
	public StreamValue _5;
	public BString _7;
	public Object _8;
	public Object _13;
	public Object _17;
	public MapValue _19;
	public FPValue _22;
	public Object _24;
	public FPValue _27;
	public int state;
}
