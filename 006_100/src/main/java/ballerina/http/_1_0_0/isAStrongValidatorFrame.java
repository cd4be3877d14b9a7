/*
 * Public slots holding a suspended call's locals, plus state as the resume point.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class isAStrongValidatorFrame {
	public boolean _0;
	public BString _1;
	public boolean _syn0;
	public boolean _2;
	public BString _4;
	public boolean _5;
	public int state;

}
