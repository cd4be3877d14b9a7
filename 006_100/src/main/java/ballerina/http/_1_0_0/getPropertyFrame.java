/*
 * Holds getProperty's locals. Its $_param slot matches the one externInitGlobalPool fills with the
 * argument for its extern call.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getProperty function.
 */
public class getPropertyFrame {

    public int state;
    
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public BString $_param_jobject_var0_$;
    public BString $_ret_jobject_var_$;
}
