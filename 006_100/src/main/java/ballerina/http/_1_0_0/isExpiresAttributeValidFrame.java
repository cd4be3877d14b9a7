/*
 * Keeps a suspended call's locals so it can pick up at state. Only _1 is followed by a _syn flag,
 * and the rest mix longs, maps, strings and untyped Objects with booleans _0, _6 and _30.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class isExpiresAttributeValidFrame {
	public boolean _0;
	public ObjectValue _1;
	public boolean _syn0;
	public Object _2;
	public BString _5;
	public boolean _6;
	public Object _9;
	public long _14;
	public long _15;
	public BString _16;
	public long _18;
	public long _20;
	public Object _23;
	public long _26;
	public MapValue _27;
	public boolean _30;
	public MapValue _39;
	public long _46;
	public long _47;
	public long _48;
	public Object _50;
	public Object _54;
	public Object _57;
	public BString _61;
	public int state;
}
