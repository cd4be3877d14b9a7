/*
 * A plain record of one suspended call: an int resume state, an object slot with its flag, and
 * Java-side parameter and return slots.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;

public class readXmlExternFrame {
    public int state;
	
	public Object _0;
	
	public ObjectValue _1;
	
	public boolean _syn0;
	
	public ObjectValue $_param_jobject_var0_$;
	
	public Object $_ret_jobject_var_$;
}
