package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.StreamValue;

/**
 * Saved locals of a suspended $init$ call of $anonType$6, kept on the strand's frame stack until it
 * resumes.
 */
public class _anonType_6_$init$Frame {
	/**
	 * $init$ restores these fields and saves them in the same order, so their types must match.
	 */
	public Object _1;
	public StreamValue _2;
	public boolean _syn0;
	public FPValue _3;
	/**
	 * _syn0 and _syn1 keep the two flags passed beside strm and func.
	 */
	public boolean _syn1;
	/**
	 * Point to resume from when the frame is popped.
	 */
	public int state;
}
