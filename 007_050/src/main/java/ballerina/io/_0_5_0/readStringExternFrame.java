/*
 * A plain mutable record for one suspended call. It holds an int resume state, value slots that
 * include a long and a BString with paired boolean flags, and Java-side parameter and return
 * slots.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class readStringExternFrame {
    public int state;
	
	public Object _0;
	
	public ObjectValue _1;
	
	public boolean _syn0;
	
	public long _2;
	
	public boolean _syn1;
	
	public BString _3;
	
	public boolean _syn2;
	
	public ObjectValue $_param_jobject_var0_$;
	
	public BString $_param_jobject_var2_$;
	
	public Object $_ret_jobject_var_$;
}
