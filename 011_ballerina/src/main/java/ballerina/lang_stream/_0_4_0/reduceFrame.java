/*
 * Holds saved locals in public typed fields: one StreamValue, FPValue, MapValue and BString each,
 * four booleans and seven Object slots, plus an int state that a new instance sets to 0.
 */
package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.api.BString;

public class reduceFrame {
	public Object _0;
	public StreamValue _1;
	public boolean _syn0;
	public FPValue _2;
	public boolean _syn1;
	public Object _3;
	public boolean _syn2;
	public Object _4;
	public boolean _6;
	public Object _7;
	public Object _10;
	public Object _15;
	public Object _19;
	public MapValue _21;
	public BString _23;
	public int state;
}
