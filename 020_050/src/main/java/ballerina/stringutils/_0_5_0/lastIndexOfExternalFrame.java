/*
 * A field-only holder whose result slot is an int while _0 is a long. Copying the int into the
 * long widens it with no loss of value.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.HandleValue;

/**
 * Holds local variables of Function frame.
 *
 */
public class lastIndexOfExternalFrame {
    public int state;

    public long _0;

    public HandleValue _1;

    public boolean _syn0;

    public HandleValue _2;

    public boolean _syn1;

    public String $_param_jobject_var1_$;

    public int $_ret_jobject_var_$;
}
