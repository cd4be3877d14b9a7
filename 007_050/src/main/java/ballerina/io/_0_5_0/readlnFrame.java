/*
 * Holds the saved locals, string result and resume state of a suspended strand call.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.api.BString;

public class readlnFrame { public BString _0;
public Object _1;
public boolean _syn0;
public Object $_param_jobject_var0_$;
public BString $_ret_jobject_var_$;
public int state; }
