/*
 * Holds a suspended call's locals: a long in _1 with its _syn flag, ten booleans from _2 to _11,
 * and state for resuming.
 */
package ballerina.http._1_0_0;

public class isCacheableStatusCodeFrame {
	public boolean _0;
	public long _1;
	public boolean _syn0;
	public boolean _2;
	public boolean _3;
	public boolean _4;
	public boolean _5;
	public boolean _6;
	public boolean _7;
	public boolean _8;
	public boolean _9;
	public boolean _10;
	public boolean _11;
	public long _13;
	public boolean _14;
	public int state;
}
