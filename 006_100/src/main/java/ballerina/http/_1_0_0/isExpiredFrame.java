/*
 * Holds a suspended call's locals for resuming at state. Only _1 has a _syn flag after it, and the
 * other slots are longs, maps, strings and untyped Objects, plus booleans _0, _6 and _53.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class isExpiredFrame {
	public boolean _0;
	public ObjectValue _1;
	public boolean _syn0;
	public long _2;
	public BString _4;
	public long _5;
	public boolean _6;
	public MapValue _7;
	public MapValue _8;
	public long _13;
	public long _14;
	public long _15;
	public long _16;
	public long _19;
	public MapValue _21;
	public Object _30;
	public Object _36;
	public BString _43;
	public Object _50;
	public MapValue _51;
	public boolean _53;
	public int state;

}
