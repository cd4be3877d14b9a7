/*
 * A method-free holder shaped like the other frames, with fewer slots: maps, strings, flags, an
 * error, objects and an int state.
 */
package ballerina.ldap._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class InboundLdapAuthProvider_initFrame {
	public Object _1;
	public MapValue _2;
	public boolean _syn0;
	public BString _3;
	public boolean _syn1;
	public BString _6;
	public Object _10;
	public MapValue _11;
	public boolean _16;
	public MapValue _18;
	public ErrorValue _22;
	public int state;
}
