/*
 * Saved locals of a suspendable call that passes a string to a Java method and keeps its untyped
 * result.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class parseHeaderFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
