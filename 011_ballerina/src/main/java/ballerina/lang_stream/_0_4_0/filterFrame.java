package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Saved locals of a suspended filter call, kept on the strand's frame stack until it resumes.
 */
public class filterFrame {
	/**
	 * filter saves its return value, stm, func, the iterator and the typedesc here, with the two
	 * flags.
	 */
	public StreamValue _0;
	public StreamValue _1;
	public boolean _syn0;
	public FPValue _2;
	public boolean _syn1;
	/**
	 * Holds the $anonType$1 iterator, so a resumed filter goes on with the same object.
	 */
	public ObjectValue _3;
	public TypedescValue _4;
	/**
	 * Point to resume from when the frame is popped.
	 */
	public int state;
}
