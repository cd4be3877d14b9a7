/*
 * Stores a suspended call's locals as public slots for a later resume. _1, _2 and _3 are each
 * followed by a _syn boolean, the layout that http_secure_client's frames use for a parameter and
 * its flag.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class initializeFrame {
	public Object _0;
	public BString _1;
	public boolean _syn0;
	public MapValue _2;
	public boolean _syn1;
	public Object _3;
	public boolean _syn2;
	public boolean _4;
	public BString _6;
	public boolean _8;
	public BString _10;
	public boolean _11;
	public long _12;
	public long _13;
	public long _15;
	public Object _23;
	public long _33;
	public Object _46;
	public int state;

}
