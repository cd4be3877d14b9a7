/*
 * Holds the locals of a suspended call in public slots, with state naming the point to resume
 * from; the class has no logic of its own.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class initializeBackOffFactorAndMaxWaitIntervalFrame {
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public double _2;
	public MapValue _3;
	public BString _5;
	public double _7;
	public boolean _8;
	public long _14;
	public MapValue _15;
	public long _19;
	public int state;

}
