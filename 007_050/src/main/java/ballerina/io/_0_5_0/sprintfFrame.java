/*
 * Stores a suspended call's string, array and flag locals, its string result, and the state to
 * resume at.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

public class sprintfFrame { public BString _0;
public BString _1;
public boolean _syn0;
public ArrayValue _2;
public boolean _syn1;
public BString $_param_jobject_var0_$;
public BString $_ret_jobject_var_$;
public int state; }
