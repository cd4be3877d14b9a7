/*
 * A bare holder of public fields with no methods. Each field reads as its Java default (0, false
 * or null) until some caller assigns it directly.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.HandleValue;

/**
 * Holds local variables of Function frame.
 *
 */
public class containsExternalFrame {
    public int state;

    public boolean _0;

    public HandleValue _1;

    public boolean _syn0;

    public HandleValue _2;

    public boolean _syn1;

    public CharSequence $_param_jobject_var1_$;

    /**
     * A primitive boolean, so it can never hold null and reads false before any assignment.
     */
    public boolean $_ret_jobject_var_$;
}
