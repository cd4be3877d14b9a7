/*
 * Keeps the locals of a suspended call so it can resume where it yielded, with state as the resume
 * point. _1, _2 and _3 each have a _syn boolean after them, the layout http_secure_client uses for
 * a parameter and its flag. The other slots are locals of mixed types, including a function value
 * in _50.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class invalidateResponsesFrame {
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public ObjectValue _2;
	public boolean _syn1;
	public BString _3;
	public boolean _syn2;
	public boolean _4;
	public boolean _5;
	public long _6;
	public BString _8;
	public boolean _9;
	public long _13;
	public MapValue _24;
	public TypedescValue _25;
	public Object _27;
	public BString _30;
	public ObjectValue _33;
	public Object _40;
	public FPValue _50;
	public Object _51;
	public Object _65;
	public Object _76;
	public int state;

}
