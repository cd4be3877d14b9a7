/*
 * Holds a suspended call's locals for a later resume. _1, _2 and _3 each carry a following _syn
 * flag, and state marks the resume point.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class isAllowedToBeServedStaleFrame {
	public boolean _0;
	public Object _1;
	public boolean _syn0;
	public ObjectValue _2;
	public boolean _syn1;
	public boolean _3;
	public boolean _syn2;
	public boolean _5;
	public Object _7;
	public BString _9;
	public int state;
}
