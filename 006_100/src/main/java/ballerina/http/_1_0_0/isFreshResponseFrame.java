/*
 * Holds a suspended call's locals for resuming at state; _1 and _2 each have a _syn flag after
 * them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class isFreshResponseFrame {
	public boolean _0;
	public ObjectValue _1;
	public boolean _syn0;
	public boolean _2;
	public boolean _syn1;
	public long _3;
	public long _6;
	public int state;

}
