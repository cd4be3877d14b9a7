/*
 * A field-only holder whose result slot is a String[] reference, null until assigned. It sits
 * beside three HandleValue slots, two flags and a String parameter.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.HandleValue;

/**
 * Holds local variables of Function frame.
 *
 */
public class splitExternalFrame {
    public int state;

    public HandleValue _0;

    public HandleValue _1;

    public boolean _syn0;

    public HandleValue _2;

    public boolean _syn1;

    public String $_param_jobject_var1_$;

    public String[] $_ret_jobject_var_$;
}
