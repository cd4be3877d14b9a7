/*
 * Holds saved locals in public typed fields: one StreamValue, FPValue, MapValue and BString each,
 * beside Object and boolean slots, plus an int state that a new instance sets to 0.
 */
package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.api.BString;

public class forEachFrame {
	public Object _0;
	public StreamValue _1;
	public boolean _syn0;
	public FPValue _2;
	public boolean _syn1;
	public Object _3;
	public Object _6;
	public boolean _7;
	public Object _12;
	public Object _16;
	public MapValue _18;
	public BString _20;
	public Object _23;
	public int state;
}
