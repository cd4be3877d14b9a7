/*
 * Holds saved locals in public typed fields (Object, StreamValue, FPValue, BString and boolean)
 * plus an int state, which a new instance sets to 0.
 */
package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.api.BString;

public class _anonType_1_initFrame {
	public Object _1;
	public StreamValue _2;
	public boolean _syn0;
	public FPValue _3;
	public boolean _syn1;
	public StreamValue _4;
	public BString _7;
	public Object _8;
	public int state;
}
