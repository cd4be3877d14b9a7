/*
 * Stores a suspended call's locals so it can resume at state. _1, _2 and _3 each have a following
 * _syn flag, the way http_secure_client lays out a parameter and its flag.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class isDomainMatchedFrame {
	public boolean _0;
	public ObjectValue _1;
	public boolean _syn0;
	public BString _2;
	public boolean _syn1;
	public MapValue _3;
	public boolean _syn2;
	public Object _4;
	public BString _6;
	public Object _7;
	public boolean _8;
	public boolean _23;
	public Object _25;
	public boolean _29;
	public Object _31;
	public boolean _35;
	public BString _41;
	public BString _43;
	public int state;

}
