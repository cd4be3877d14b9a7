/*
 * Saves the locals of a suspended call for a later resume at state. _1, an ArrayValue, and _2, a
 * BString, are each followed by a _syn flag, the layout http_secure_client uses for a parameter
 * and its flag. The remaining slots are arrays, objects, maps, strings, booleans and untyped
 * Objects.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class isFirstRequestFrame {
	public boolean _0;
	public ArrayValue _1;
	public boolean _syn0;
	public BString _2;
	public boolean _syn1;
	public ArrayValue _3;
	public ObjectValue _5;
	public ObjectValue _8;
	public Object _9;
	public Object _13;
	public boolean _14;
	public ObjectValue _16;
	public MapValue _18;
	public BString _20;
	public Object _25;
	public boolean _29;
	public boolean _30;
	public boolean _33;
	public boolean _34;
	public BString _37;
	public BString _39;
	public Object _53;
	public Object _56;
	public int state;
}
