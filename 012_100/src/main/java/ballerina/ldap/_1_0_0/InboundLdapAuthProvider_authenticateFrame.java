/*
 * Plain holder with no methods: public fields of runtime value types (strings, arrays, maps,
 * errors, general objects, a long and flags) plus an int state. It has the same shape as the
 * frames the init routines push onto a strand, and the code that fills and reads it decides what
 * each slot holds.
 */
package ballerina.ldap._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class InboundLdapAuthProvider_authenticateFrame {
	public Object _1;
	public BString _2;
	public boolean _syn0;
	public BString _4;
	public boolean _5;
	public ArrayValue _8;
	public ArrayValue _9;
	public Object _10;
	public ArrayValue _15;
	public ErrorValue _21;
	public BString _26;
	public long _29;
	public Object _30;
	public BString _31;
	public Object _36;
	public MapValue _37;
	public Object _43;
	public ArrayValue _49;
	public BString _56;
	public ErrorValue _57;
	public BString _64;
	public MapValue _66;
	public BString _71;
	public Object _74;
	public Object _76;
	public Object _78;
	public Object _81;
	public int state;
}
