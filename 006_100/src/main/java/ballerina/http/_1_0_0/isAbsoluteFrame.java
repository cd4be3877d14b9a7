/*
 * Saves a suspended call's locals for resuming; only _1 has a _syn flag after it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class isAbsoluteFrame {
	public boolean _0;
	public BString _1;
	public boolean _syn0;
	public boolean _2;
	public boolean _3;
	public BString _5;
	public boolean _6;
	public int state;
}
